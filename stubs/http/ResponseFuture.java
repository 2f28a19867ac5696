// Stand-in for Retrofit's CompletableFuture adapter future (renamed).
package http;

public class ResponseFuture extends java.util.concurrent.CompletableFuture<Object> {
}
