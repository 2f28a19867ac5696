// Stand-in for retrofit2.Response under a second renamed name: the response delivered, over Retrofit's own.
package http;

import retrofit2.Response;

public class HttpRequest extends HttpResponse {
    public final Response<?> response;

    public HttpRequest(Response<?> response) {
        this.response = response;
    }
}
