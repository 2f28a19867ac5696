// Stand-in for androidx.collection's MutableObjectIntMap as Compose's state observer uses it (renamed): each value a
// scope read, with the token of the read.
package collection;

import java.util.HashMap;

public class ScopeReadMap extends HashMap<Object, Integer> {
}
