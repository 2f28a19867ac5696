// Stand-in for RxJava's CompositeException (renamed).
package errors;

public class CompositeFailure extends RuntimeException {
    public CompositeFailure(Throwable first, Throwable second) {
        super(first);
        addSuppressed(second);
    }
}
