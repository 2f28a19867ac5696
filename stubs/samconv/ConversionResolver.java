// Stand-in for kotlin-reflect's SamConversionResolverImpl (renamed).
package samconv;

import java.util.List;
import storage.StorageProvider;

public class ConversionResolver {
    public final StorageProvider storage;
    public final List<?> candidates;

    public ConversionResolver(StorageProvider storage, List<?> candidates) {
        this.storage = storage;
        this.candidates = candidates;
    }
}
