// Stand-in for AndroidX Transition (renamed): the animators it is running.
package transitions;

import android.animation.Animator;

import java.util.ArrayList;

public class SceneTransition {
    public final ArrayList<Animator> currentAnimators = new ArrayList<>();
}
