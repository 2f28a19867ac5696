// Stand-in for Facebook Shimmer's Shimmer settings (renamed): what a ShineBuilder built.
package shine;

public class ShineEffect {
    long duration;
    float baseAlpha = 1f;
    float highlightAlpha = 1f;
    int direction;
    boolean autoStart;
}
