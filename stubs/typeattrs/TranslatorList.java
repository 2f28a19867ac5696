// Stand-in for kotlin-reflect's TypeAttributeTranslators (renamed).
package typeattrs;

import java.util.List;

public class TranslatorList {
    public final List<?> translators;

    public TranslatorList(List<?> translators) {
        this.translators = translators;
    }
}
