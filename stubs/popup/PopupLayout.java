// Stand-in for Compose's PopupLayout (renamed): its parent's layout coordinates and its content size, once known.
package popup;

public class PopupLayout {
    public Coordinates parentCoordinates;
    public Long popupContentSize;

    public static Coordinates parentCoordinatesOf(PopupLayout popup) {
        return popup.parentCoordinates;
    }

    public Long getPopupContentSize_bOM6tXw() {
        return popupContentSize;
    }

    public static class Coordinates {
        public boolean placed;

        public boolean isPlaced() {
            return placed;
        }
    }
}
