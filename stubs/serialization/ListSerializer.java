// Stand-in for Zoho SalesIQ's list serializer: a list as JSON text.
package serialization;

import com.google.gson.Gson;

public class ListSerializer {
    public static String serialize(Object list) {
        return new Gson().toJson(list);
    }
}
