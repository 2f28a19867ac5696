// Stand-in for Retrofit's Response (renamed): the raw response and the converted body.
package app.rest;

import app.net.NetResponse;

public class HttpRequest {
    public final NetResponse raw;
    public final Object body;

    public HttpRequest(NetResponse raw, Object body) {
        this.raw = raw;
        this.body = body;
    }
}
