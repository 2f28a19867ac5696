// Stand-in for Zoho SalesIQ's JSON helper (renamed): a JSON element's string value (Gson).
package json;

import com.google.gson.JsonElement;

public final class JsonValues {
    public static String asString(JsonElement element) {
        return element.getAsString();
    }
}
