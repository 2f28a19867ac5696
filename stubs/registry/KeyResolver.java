// Stand-in for a keyed registry's key selector (library unknown).
package registry;

import support.KeyedItem;

public interface KeyResolver {
    Object keyOf(KeyedItem item);
}
