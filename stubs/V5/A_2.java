// Stand-in for Glide's MultiModelLoaderFactory (renamed). The Glide stand-in fetches URLs itself, so no model
// loaders are registered, and asking for one fails as Glide does when none matches.
package V5;

public class A_2 {
    public t_2 a(Class<?> modelClass, Class<?> dataClass) {
        throw new IllegalStateException("No model loader registered for " + modelClass.getName() + " -> " + dataClass.getName());
    }
}
