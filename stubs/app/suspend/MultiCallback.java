// Stand-in for a Compose merged callback (renamed): its kind and the node it acts on.
package app.suspend;

public class MultiCallback {
    public final int kind;
    public final Object target;

    public MultiCallback(int kind, androidx.compose.ui.platform.u0_2 target) {
        this.kind = kind;
        this.target = target;
    }
}
