// Stand-in for Zoho SalesIQ's conversation type: a chat or a call, the kind a pre-chat form is for.
package types;

import app.prechat.PreChatForm;

public enum ChatType implements PreChatForm {
    Chat, Call
}
