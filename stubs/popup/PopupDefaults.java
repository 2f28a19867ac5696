// Stand-in for Compose popup's semantics block (renamed): marks the node as a popup.
package popup;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PopupDefaults {
    public static final Function1<Map<String, Object>, Unit> semanticsBlock = properties -> {
        properties.put("popup", true);
        return Unit.INSTANCE;
    };
}
