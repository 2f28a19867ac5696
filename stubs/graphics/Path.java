// Stand-in for Compose's Path (renamed): wraps the framework's path.
package graphics;

public class Path {
    public final android.graphics.Path path = new android.graphics.Path();
}
