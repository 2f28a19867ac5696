// Stand-in for Retrofit's Callback (renamed).
package app.rest;

public interface HttpCallback {
    void onCallFailed(RestCall call, Throwable t);

    void onResponseCompleted(RestCall call, HttpRequest response);
}
