// Stand-in for Zoho SalesIQ's pre-chat form view: the department it shows.
package prechat;

import com.zoho.livechat.android.modules.core.domain.entities.Channel;

public class ChatFormView {
    public Channel.Department department;
}
