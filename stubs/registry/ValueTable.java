// Stand-in for kotlin-reflect's NullabilityAnnotationStates (renamed): a state for each annotation package name.
package registry;

import java.util.Map;

public class ValueTable<K, V> {
    public final Map<K, V> values;

    public ValueTable(Map<K, V> values) {
        this.values = values;
    }
}
