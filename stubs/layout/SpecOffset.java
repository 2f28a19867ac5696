// Stand-in for a Compose animation spec with a start offset (renamed).
package layout;

import motion.MotionSpec;

public class SpecOffset {
    public final MotionSpec spec;
    public final float offset;

    public SpecOffset(MotionSpec spec, float offset) {
        this.spec = spec;
        this.offset = offset;
    }
}
