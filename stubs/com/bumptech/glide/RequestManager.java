// Stand-in for Glide's RequestManager: v(url) starts a request for an image.
package com.bumptech.glide;

public class RequestManager {
    public j v(String url) {
        return new j(url);
    }
}
