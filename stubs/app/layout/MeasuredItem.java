// Stand-in for Compose's LazyGridMeasuredItem (renamed).
package app.layout;

public class MeasuredItem implements LayoutItem {
}
