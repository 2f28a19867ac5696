// Stand-in for the item a keyed registry holds (library unknown).
package support;

public class KeyedItem {
}
