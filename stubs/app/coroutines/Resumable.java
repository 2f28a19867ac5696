// Stand-in for kotlin.coroutines.Continuation (renamed).
package app.coroutines;

public interface Resumable {
    void resumeWith(Object result);
}
