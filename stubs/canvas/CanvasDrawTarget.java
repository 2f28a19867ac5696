// Stand-in for a Compose canvas draw target (renamed).
package canvas;

public class CanvasDrawTarget extends DrawTarget {
}
