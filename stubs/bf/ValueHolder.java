// Stand-in for an R8-merged wrapper (renamed); kind 24 holds an InputContentInfo for InputConnectionCompat.
package bf;

public class ValueHolder {
    public final int kind;
    public final Object value;

    public ValueHolder(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }
}
