// Stand-in for Zoho SalesIQ's availability status: the answer a pre-chat form is checked with.
package status;

import app.prechatmsg.PreChatAnswer;

public enum AppStatus implements PreChatAnswer {
    Online, Offline, CallOnline, CallOffline
}
