// Stand-in for Zoho SalesIQ's registered client actions (also named actions/chat.registry in the files).
package clientactions;

import java.util.ArrayList;

public class ActionRegistry {
    public static ArrayList names = new ArrayList();
}
