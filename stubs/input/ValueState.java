// Stand-in for Compose's TextFieldValue (renamed): text, selection (start in the high 32 bits, end in the low) and
// composition range.
package input;

public class ValueState {
    public final String text;
    public final long selection;
    public final Long composition;

    public ValueState(String text, long selection, Long composition) {
        this.text = text;
        this.selection = selection;
        this.composition = composition;
    }
}
