// Stand-in for Zoho SalesIQ's app-status helpers: the pre-chat form of each status and whether it is shown, as the chat service holds them.
package appstatus;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zoho.livechat.android.modules.common.domain.entities.Form;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import server.ChatServer;
import status.AppStatus;

public final class AppStatusUtil {
    public static final Map<AppStatus, Form> forms = new HashMap<>();
    public static final Set<AppStatus> formEnabled = new HashSet<>();

    static {
        JsonObject prechat = ChatServer.get().prechat;
        for (JsonElement status : prechat.getAsJsonArray("enabled")) formEnabled.add(AppStatus.valueOf(status.getAsString()));
        for (Map.Entry<String, JsonElement> form : prechat.getAsJsonObject("forms").entrySet()) forms.put(AppStatus.valueOf(form.getKey()), new Gson().fromJson(form.getValue(), Form.class));
    }

    public static Form getPreChatForm(AppStatus status) {
        return forms.get(status);
    }

    public static boolean isPreChatFormEnabled(AppStatus status) {
        return formEnabled.contains(status);
    }
}
