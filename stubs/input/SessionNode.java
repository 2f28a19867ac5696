// Stand-in for Compose's text input session node (renamed): the pending request it releases.
package input;

import java.util.ArrayList;
import java.util.List;

public class SessionNode {
    public Object pending;
    public final List<Object> released = new ArrayList<>();

    public void release(Object request) {
        released.add(request);
    }
}
