// Stand-in for Facebook Shimmer's AlphaHighlightBuilder (renamed): collects a shimmer's settings.
package shine;

public class ShineBuilder {
    private final ShineEffect effect = new ShineEffect();

    public ShineBuilder setDuration(long duration) {
        effect.duration = duration;
        return this;
    }

    /**
     * Stored unclamped, unlike Shimmer, which clamps alpha to the range 0 to 1.
     */
    public ShineBuilder setBaseAlpha(float alpha) {
        effect.baseAlpha = alpha;
        return this;
    }

    public ShineBuilder setHighlightAlpha(float alpha) {
        effect.highlightAlpha = alpha;
        return this;
    }

    public ShineBuilder setDirection(int direction) {
        effect.direction = direction;
        return this;
    }

    public ShineBuilder setAutoStart(boolean autoStart) {
        effect.autoStart = autoStart;
        return this;
    }

    public ShineEffect build() {
        return effect;
    }
}
