// Stand-in for Compose's PopupLayout (renamed): its content size, and whether its position can be worked out.
package popup;

public class PopupWindowLayout {
    public Object contentSize;
    public boolean parentPlaced;

    public boolean getCanCalculatePosition() {
        return parentPlaced && contentSize != null;
    }
}
