// Stand-in for Zoho SalesIQ's knowledge-base resource list adapter: the callback a tapped row calls.
package app.chat.widgets;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class MyClickAdapter2 {
    public Function1<com.zoho.livechat.android.modules.knowledgebase.domain.entities.SalesIQResource.Data, Unit> onResourceClick;
}
