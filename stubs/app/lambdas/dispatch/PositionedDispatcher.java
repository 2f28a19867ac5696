// Stand-in for Compose's OnPositionedDispatch owner (renamed): the layout callbacks it runs, and the pending
// request to run them.
package app.lambdas.dispatch;

import java.util.ArrayList;
import java.util.List;

public class PositionedDispatcher {
    public final List<Runnable> callbacks = new ArrayList<>();
    public Object pendingRequest;

    public void dispatch() {
        for (Runnable callback : callbacks) callback.run();
    }
}
