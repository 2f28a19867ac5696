// Stand-in for RxJava's CompositeDisposable: the cancels of the work under way, run once when it is disposed.
package disposables;

import java.util.ArrayList;
import java.util.List;

public class CompositeDisposable {
    public boolean disposed;
    private final List<Runnable> cancels = new ArrayList<>();

    public synchronized void add(Runnable cancel) {
        if (disposed) cancel.run(); else cancels.add(cancel);
    }

    public synchronized void dispose() {
        if (disposed) return;
        disposed = true;
        for (Runnable cancel : cancels) cancel.run();
        cancels.clear();
    }
}
