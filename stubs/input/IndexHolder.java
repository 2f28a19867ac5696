// Stand-in for Compose's ImeAction holder (renamed): the action's index.
package input;

public class IndexHolder {
    public final int index;

    public IndexHolder(int index) {
        this.index = index;
    }
}
