// Stand-in for Compose popup's measure policy (renamed).
package popup;

public final class PopupMeasurement {
    public static final PopupMeasurement POLICY = new PopupMeasurement();
}
