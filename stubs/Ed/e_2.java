// Stand-in for kotlinx.coroutines CancellableContinuation (obfuscated): d = resumeWith.
package Ed;

public interface e_2 {
    void d(Object result);
}
