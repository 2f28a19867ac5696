// Stand-in for Glide's MultiModelLoaderFactory. The Glide stand-in fetches URLs itself, so no model
// loaders are registered, and asking for one fails as Glide does when none matches.
package com.bumptech.glide.load.model;

public class MultiModelLoaderFactory {
    public ModelLoader build(Class<?> modelClass, Class<?> dataClass) {
        throw new IllegalStateException("No model loader registered for " + modelClass.getName() + " -> " + dataClass.getName());
    }
}
