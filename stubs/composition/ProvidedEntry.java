// Stand-in for Compose runtime's ProvidedValue (renamed): a composition local and the value provided for it.
package composition;

public class ProvidedEntry {
    public final Object local;
    public final Object value;

    public ProvidedEntry(Object local, Object value) {
        this.local = local;
        this.value = value;
    }
}
