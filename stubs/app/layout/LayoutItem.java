// Stand-in for Compose's LazyLayoutMeasuredItem (renamed).
package app.layout;

public interface LayoutItem {
}
