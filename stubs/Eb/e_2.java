// Stand-in for kotlin.Result.Failure (obfuscated).
package Eb;

public final class e_2 {
    public final Throwable exception;

    public e_2(Throwable exception) {
        this.exception = exception;
    }
}
