// Stand-in for ComposeUiNode's companion (renamed): the node factory and the setters of its properties. A node is
// a map of its properties.
package nodes;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class NodeSetters {
    public static final Function0<Map<String, Object>> create = HashMap::new;
    public static final Function2<Map<String, Object>, Object, Unit> setPolicy = setter("policy");
    public static final Function2<Map<String, Object>, Object, Unit> setLocals = setter("locals");
    public static final Function2<Map<String, Object>, Object, Unit> setKeyHash = setter("keyHash");
    public static final Function2<Map<String, Object>, Object, Unit> setModifier = setter("modifier");

    private static Function2<Map<String, Object>, Object, Unit> setter(String property) {
        return (node, value) -> {
            node.put(property, value);
            return Unit.INSTANCE;
        };
    }
}
