// Stand-in for Glide's cross-fade DrawableTransitionOptions (renamed): how long a loaded image fades in.
package transition;

public class FadeTransition {
    int duration = 300;

    public static FadeTransition create() {
        return new FadeTransition();
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getDuration() {
        return duration;
    }
}
