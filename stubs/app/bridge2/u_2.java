// Stand-in for a merged SalesIQ runnable (obfuscated, kind 1): notes the first carousel element a card shows, once its row is bound.
package app.bridge2;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.chat.widgets.CardWidgetHolder;

public class u_2 implements Runnable {
    final int kind;
    final Object target;

    public u_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        CardWidgetHolder owner = ((app.chat.widgets.CardElementAdapter) target).owner;
        owner.firstVisiblePosition = ((LinearLayoutManager) owner.recyclerView.getLayoutManager()).Z0();
    }
}
