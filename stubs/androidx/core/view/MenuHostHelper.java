// Stand-in for AndroidX MenuHostHelper: the menu providers asked before a host's own menu listener.
package androidx.core.view;

import java.util.concurrent.CopyOnWriteArrayList;

public class MenuHostHelper {
    public final CopyOnWriteArrayList<Object> menuProviders = new CopyOnWriteArrayList<>();
}
