// Stand-in for a merged Zoho SalesIQ predicate lambda (kind 13: the value is the message's input card default).
package chat.matchers;

import com.zoho.livechat.android.modules.messages.domain.entities.Message;

import kotlin.jvm.functions.Function1;

public class DefaultValueMatcher implements Function1<Object, Boolean> {
    final int kind;
    final Message message;

    public DefaultValueMatcher(int kind, Message message) {
        this.kind = kind;
        this.message = message;
    }

    @Override
    public Boolean invoke(Object value) {
        return value.equals(message.getMeta().getInputCard().getDefaultValue());
    }
}
