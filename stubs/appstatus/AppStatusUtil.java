// Stand-in for Zoho SalesIQ's app-status helpers: the pre-chat form of each status and whether it is shown.
package appstatus;

import com.zoho.livechat.android.modules.common.domain.entities.Form;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import status.AppStatus;

public final class AppStatusUtil {
    public static final Map<AppStatus, Form> forms = new HashMap<>();
    public static final Set<AppStatus> formEnabled = new HashSet<>();

    public static Form getPreChatForm(AppStatus status) {
        return forms.get(status);
    }

    public static boolean isPreChatFormEnabled(AppStatus status) {
        return formEnabled.contains(status);
    }
}
