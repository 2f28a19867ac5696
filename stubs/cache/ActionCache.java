// Stand-in for Zoho SalesIQ's client-action state cache: message id to ActionState tables.
package cache;

import java.util.ArrayList;

public class ActionCache {
    public static ArrayList entries = new ArrayList();
}
