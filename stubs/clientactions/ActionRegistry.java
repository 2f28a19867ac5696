// Stand-in for Zoho SalesIQ's registered client action names (also named actions/chat.registry in the files, and its one list names/supportedActionNames/actions).
package clientactions;

import java.util.ArrayList;

public class ActionRegistry {
    public static ArrayList names = new ArrayList();
    public static ArrayList supportedActionNames = names, actions = names;
}
