// Stand-in for retrofit2.Callback (renamed); onResponse is onSuccess under its other name.
package http;

public interface HttpCallback {
    void onSuccess(HttpCall call, HttpResponse response);

    void onFailure(HttpCall call, Throwable error);

    default void onResponse(HttpCall call, HttpRequest response) {
        onSuccess(call, response);
    }
}
