// Stand-in for an item handed out by an ItemProvider.
package lookup;

public class ProvidedItem {
}
