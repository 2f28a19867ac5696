// Stand-in for Retrofit's RxJava adapter Result (merged and renamed): the kind of signal sent to the observer.
package app.bridge;

public class CompletionSignal {
    public final int kind;

    public CompletionSignal(int kind) {
        this.kind = kind;
    }
}
