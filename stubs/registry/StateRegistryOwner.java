// Stand-in for AndroidX SavedStateRegistryOwner (renamed): a lifecycle owner whose state registry attaches to it.
package registry;

import androidx.lifecycle.LifecycleOwner;

public interface StateRegistryOwner extends LifecycleOwner {
}
