// Stand-in for retrofit2.Callback (renamed).
package http;

public interface HttpCallback {
    void onSuccess(HttpCall call, HttpResponse response);

    void onFailure(HttpCall call, Throwable error);
}
