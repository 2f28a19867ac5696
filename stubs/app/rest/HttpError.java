// Stand-in for Retrofit's HttpException (renamed): "HTTP <code>" for an unsuccessful response.
package app.rest;

public class HttpError extends RuntimeException {
    public final HttpRequest response;

    public HttpError(HttpRequest response) {
        super("HTTP " + response.raw.code);
        this.response = response;
    }
}
