// Stand-in for Compose's DrawStyle (renamed): Fill or Stroke.
package graphics.draw;

import unit.Density;

public abstract class DrawStyle {
    public static final Density DEFAULT_DENSITY = new Density() {
        @Override
        public float getDensity() {
            return 1f;
        }

        @Override
        public float getFontScale() {
            return 1f;
        }
    };
}
