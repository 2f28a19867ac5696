// Stand-in for Zoho SalesIQ's client-action cache: per entry, each message id's action state.
package app.chat.cache;

import java.util.ArrayList;
import java.util.Hashtable;

public final class ActionCache {
    public static ArrayList<Hashtable<Object, Object>> entries = new ArrayList<>();
}
