// Stand-in for a continuation resumed with a value (renamed).
package suspension;

public interface ContinuationHandle {
    void resume(Object value);
}
