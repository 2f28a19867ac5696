// Stand-in for Compose's AndroidComposeView snapshot observer hook (obfuscated): g takes each snapshot event.
package androidx.compose.ui.platform;

import java.util.ArrayList;
import java.util.List;

public class C0_2 {
    public final List<Object> events = new ArrayList<>();

    public void g(Object event) {
        events.add(event);
    }
}
