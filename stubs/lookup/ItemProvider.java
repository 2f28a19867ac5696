// Stand-in for an item lookup of the merged dispatchers.
package lookup;

public interface ItemProvider {
    ProvidedItem get(int index);
}
