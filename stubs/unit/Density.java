// Stand-in for Compose's Density (renamed).
package unit;

public interface Density {
    float getDensity();

    float getFontScale();
}
