// Stand-in for Compose's SaveableHolder (renamed): the value to save and the saver that saves it.
package saving;

public class SaveableEntry {
    public final Saver saver;
    public Object value;

    public SaveableEntry(Saver saver, Object value) {
        this.saver = saver;
        this.value = value;
    }

    public interface Saver {
        Object save(SaveableEntry scope, Object value);
    }
}
