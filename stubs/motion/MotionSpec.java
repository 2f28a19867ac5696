// Stand-in for a Compose animation spec (renamed): its duration.
package motion;

public class MotionSpec {
    public final int durationMillis;

    public MotionSpec(int durationMillis) {
        this.durationMillis = durationMillis;
    }
}
