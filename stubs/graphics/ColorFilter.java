// Stand-in for Compose's ColorFilter (renamed): wraps the framework's filter.
package graphics;

public class ColorFilter {
    public final android.graphics.ColorFilter filter;

    public ColorFilter(android.graphics.ColorFilter filter) {
        this.filter = filter;
    }
}
