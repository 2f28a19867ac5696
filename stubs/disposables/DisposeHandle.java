// Stand-in for RxJava's Disposable (renamed).
package disposables;

public interface DisposeHandle {
}
