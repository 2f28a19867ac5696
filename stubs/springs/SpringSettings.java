// Stand-in for AndroidX dynamic animation's SpringForce (renamed): the spring's stiffness, damping and rest position.
package springs;

public class SpringSettings {
    public float finalPosition;
    float stiffness = 1500f;
    float dampingRatio = 0.5f;

    public SpringSettings() {
    }

    public SpringSettings(float finalPosition) {
        this.finalPosition = finalPosition;
    }

    public void setStiffness(float stiffness) {
        this.stiffness = stiffness;
    }

    public void setDampingRatio(float dampingRatio) {
        this.dampingRatio = dampingRatio;
    }
}
