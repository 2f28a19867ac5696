// Stand-in for AndroidX dynamic animation's SpringAnimation (renamed): moves a view's property along a damped spring, one step each frame, until it rests at the spring's final position.
package springs;

import android.util.Property;
import android.view.View;

public class SpringMotion {
    // The property a flip springs back: the view's turn about its vertical axis.
    public static final Property<View, Float> DEFAULT_PROPERTY = View.ROTATION_Y;
    private static final float STEP = 1f / 60f;

    public SpringSettings spring;
    public float pendingPosition;
    public boolean endRequested;
    public boolean running;
    private final View view;
    private final Property<View, Float> property;
    private float velocity;

    public SpringMotion(View view, Property<View, Float> property, int startVelocity) {
        this.view = view;
        this.property = property;
        this.velocity = startVelocity;
    }

    public void start() {
        running = true;
        view.postOnAnimation(this::step);
    }

    private void step() {
        float position = property.get(view);
        float offset = position - spring.finalPosition;
        float damping = 2f * spring.dampingRatio * (float) Math.sqrt(spring.stiffness);
        velocity += (-spring.stiffness * offset - damping * velocity) * STEP;
        position += velocity * STEP;
        if (Math.abs(position - spring.finalPosition) < 0.01f && Math.abs(velocity) < 0.1f) {
            property.set(view, spring.finalPosition);
            running = false;
            return;
        }
        property.set(view, position);
        view.postOnAnimation(this::step);
    }
}
