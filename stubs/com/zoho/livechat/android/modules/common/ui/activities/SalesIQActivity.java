// Stand-in for Zoho SalesIQ's home screen (obfuscated members): its views (T) with the tabs, the launcher button and the
// toolbar's search, the search state (a0) and what it is handed. The Chats tab lists the conversations of its view model
// that hold the search text (ChatActionLambda variant 14); a row opens that chat, New chat the chat screen.
package com.zoho.livechat.android.modules.common.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.view.View;
import android.view.WindowInsets;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.zoho.livechat.android.modules.common.ui.views.MobilistenToggleFAB;
import com.zoho.livechat.android.ui.customviews.CustomViewPager;

import app.chat.coroutines.ChatActionLambda;
import app.core.I_2;
import app.core.MenuExpandListener;
import app.coroutines.AppDispatchers;
import com.apps.project5.views.main.MainActivity;
import com.zoho.livechat.android.models.SalesIQChat;
import com.zoho.livechat.android.modules.conversations.ui.ConversationsViewModel;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;

public class SalesIQActivity extends Activity {
    public boolean a0 = true;
    public Binding T;
    public Object title;
    public boolean toolbarCollapsed;
    public int tab = -1;
    public WindowInsets insets;
    public I_2 current;

    public static class Binding {
        public CoordinatorLayout a;
        public View d;
        public MobilistenToggleFAB f;
        public MaterialToolbar h;
        public TabLayout j;
        public CustomViewPager k;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        T = new Binding();
        T.a = new CoordinatorLayout(this);
        T.h = new MaterialToolbar(this);
        T.j = new TabLayout(this);
        T.d = T.k = new CustomViewPager(this);
        T.f = new MobilistenToggleFAB(this);
        LinearLayout column = new LinearLayout(this);
        column.setOrientation(LinearLayout.VERTICAL);
        for (View view : new View[]{T.h, T.j, T.k}) column.addView(view);
        T.a.addView(column);
        T.a.addView(T.f, new FrameLayout.LayoutParams(-2, -2, Gravity.BOTTOM | Gravity.END));
        View search = I_2.label(T.h, "Search");
        EditText field = new EditText(this);
        field.setHint("Search chats");
        field.setVisibility(View.GONE);
        T.h.addView(field);
        I_2.label(T.j, "Chats");
        I_2.label(T.j, "Articles");
        LinearLayout chats = new LinearLayout(this);
        chats.setOrientation(LinearLayout.VERTICAL);
        T.k.addView(chats);
        I_2.label(T.f, "New chat");
        T.f.setOnClickListener(v -> startActivity(new Intent(this, MainActivity.class).putExtra(MainActivity.EXTRA_SCREEN, "chat")));
        setContentView(T.a);
        MenuItem item = T.h.getMenu().add("Search").setActionView(field).setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
        item.setOnActionExpandListener(new MenuExpandListener(1, this));
        search.setOnClickListener(v -> {
            if (a0) item.expandActionView();
            else item.collapseActionView();
            field.setVisibility(a0 ? View.GONE : View.VISIBLE);
            if (a0) field.setText("");
        });
        ConversationsViewModel conversations = new ConversationsViewModel();
        field.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable text) {
                listChats(chats, conversations, text.toString());
            }
        });
        listChats(chats, conversations, "");
    }

    /** The Chats tab: the conversations that hold the text, through variant 14; a row opens its chat. */
    void listChats(LinearLayout chats, ConversationsViewModel conversations, String text) {
        AppDispatchers.INSTANCE.runBlocking(EmptyCoroutineContext.INSTANCE, new ChatActionLambda(found -> {
            chats.removeAllViews();
            for (Object chat : (List<?>) found) I_2.label(chats, ((SalesIQChat) chat).departmentName).setOnClickListener(v ->
                    startActivity(new Intent(this, MainActivity.class).putExtra(MainActivity.EXTRA_SCREEN, "chat").putExtra("chid", ((SalesIQChat) chat).chid)));
            if (chats.getChildCount() == 0) I_2.label(chats, "No conversations yet");
            return Unit.INSTANCE;
        }, conversations, text, null));
    }

    public void C(Object title) {
        this.title = title;
    }

    public void A(boolean collapsed, CoordinatorLayout root, MaterialToolbar toolbar, View content) {
        toolbarCollapsed = collapsed;
    }

    public void Q(int tab) {
        this.tab = tab;
    }

    public void T(WindowInsets insets) {
        this.insets = insets;
    }

    public I_2 E() {
        return current;
    }
}
