// Stand-in for Glide's ModelLoader: turns a model into data to decode.
package com.bumptech.glide.load.model;

public interface ModelLoader {
}
