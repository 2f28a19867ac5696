// Stand-in for AndroidX collection's ArrayMap of running animators (renamed).
package collections;

import android.animation.Animator;

import java.util.HashMap;

public class AnimatorMap extends HashMap<Animator, Object> {
}
