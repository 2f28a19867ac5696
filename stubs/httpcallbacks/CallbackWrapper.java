// Stand-in for the callback of Retrofit's ExecutorCallbackCall (renamed): the call it delivers for.
package httpcallbacks;

public class CallbackWrapper {
    public final Object target;

    public CallbackWrapper(Object target) {
        this.target = target;
    }
}
