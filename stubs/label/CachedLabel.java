// Stand-in for a lazily built text (renamed).
package label;

import kotlin.Lazy;

public class CachedLabel {
    public final Lazy<String> lazyText;

    public CachedLabel(Lazy<String> lazyText) {
        this.lazyText = lazyText;
    }
}
