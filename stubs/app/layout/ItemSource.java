// Stand-in for Compose's LazyLayoutMeasuredItemProvider (renamed).
package app.layout;

public interface ItemSource {
    LayoutItem get(int index);
}
