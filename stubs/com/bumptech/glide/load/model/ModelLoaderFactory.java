// Stand-in for Glide's ModelLoaderFactory: build makes a loader from the factory of all loaders.
package com.bumptech.glide.load.model;

public interface ModelLoaderFactory {
    ModelLoader build(MultiModelLoaderFactory multiFactory);
}
