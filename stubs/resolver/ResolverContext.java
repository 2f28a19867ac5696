// Stand-in for Stream Video's SFU socket context (renamed): the handler its errors go to.
package resolver;

public class ResolverContext<A, B> {
    public final Object errorHandler;

    public ResolverContext(Object errorHandler) {
        this.errorHandler = errorHandler;
    }
}
