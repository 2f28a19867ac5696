// Stand-in for AndroidX WindowInsetsAnimationCompat (renamed): its impl holds the animation's fraction.
package insets;

public class InsetsAnimation {
    public final Impl impl = new Impl();

    public interface Callback {
        void onEnd(InsetsAnimation animation);
    }

    public static class Impl {
        float fraction;

        public void setFraction(float fraction) {
            this.fraction = fraction;
        }

        public float getFraction() {
            return fraction;
        }
    }
}
