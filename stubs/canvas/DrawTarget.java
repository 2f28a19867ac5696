// Stand-in for a Compose draw target (renamed).
package canvas;

public class DrawTarget {
}
