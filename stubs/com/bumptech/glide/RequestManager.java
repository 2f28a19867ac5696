// Stand-in for Glide's RequestManager: load(url) starts a request for an image.
package com.bumptech.glide;

public class RequestManager {
    public RequestBuilder load(String url) {
        return new RequestBuilder(url);
    }
}
