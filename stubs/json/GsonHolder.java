// Stand-in for Zoho SalesIQ's shared Gson instance.
package json;

import com.google.gson.Gson;

public class GsonHolder {
    public static final Gson gson = new Gson();
}
