// Stand-in for Zoho SalesIQ's pre-chat form presenter: whether it is shown, the chat it opens and its wait for one,
// the status, departments and questions of its form, the rows it shows (inputs with their questions as hints), what Start chat
// hands the entered values to and whether the chat was started.
package prechat;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.zoho.livechat.android.models.SalesIQChat;
import com.zoho.livechat.android.modules.common.domain.entities.Form;
import com.zoho.livechat.android.modules.conversations.ui.viewmodels.PreChatFormViewModel;
import com.zoho.livechat.android.modules.core.domain.entities.Channel;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.chat.coroutines.ChatActionLambda;
import app.coroutines.AppDispatchers;
import app.messages.MessagesRepository;
import app.visitorinfo.VisitorInfoHandler;
import com.zoho.livechat.android.modules.messages.ui.viewmodels.ChatViewModel;
import kotlin.Pair;
import kotlin.coroutines.EmptyCoroutineContext;
import status.AppStatus;

public class ChatFormPresenter {
    public boolean active = true, waitingForChat;
    public SalesIQChat openedChat;
    public Context context;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public AppStatus appStatus = AppStatus.Online;
    public boolean isCall, chatStarted;
    public PreChatFormViewModel preChatFormViewModel = new PreChatFormViewModel();
    public SalesIQChat chat;
    public final List<Channel.Department> departments = new ArrayList<>();
    public Channel.Department selectedDepartment;
    public Form.Message nameMessage, emailMessage, phoneMessage;
    public View submitButton;
    /** Where the form's rows are shown, one input each. */
    public ViewGroup formLayout;
    public List<Pair<FormItemType, Form.Message>> rows = new ArrayList<>();
    /** Where Start chat hands what the visitor entered: the chat store (the name and email) and the chat view model that sends the message to the opened chat. */
    public final MessagesRepository chatStore = new MessagesRepository();
    public ChatViewModel chatViewModel;

    public enum FormItemType {
        Name, Email, Phone, Campaign, Department, Message, ChatConsent
    }

    public boolean isActive() {
        return active;
    }

    public void openChat(SalesIQChat chat) {
        openedChat = chat;
    }

    public void finishWaiting() {
        active = false;
    }

    public Context t() {
        return context;
    }

    public AppStatus getAppStatus(boolean online) {
        if (isCall) return online ? AppStatus.CallOnline : AppStatus.CallOffline;
        return online ? AppStatus.Online : AppStatus.Offline;
    }

    public List<Channel.Department> getDepartments() {
        return departments;
    }

    public List<Channel.Department> filterDepartments(List<Channel.Department> departments, SalesIQChat chat) {
        return new ArrayList<>(departments);
    }

    /** Statuses asked for and not yet answered. */
    public final java.util.Set<AppStatus> pendingStatuses = new java.util.HashSet<>();

    public android.content.SharedPreferences getPrefs() {
        return (context != null ? context : common.AppContextProvider.getContext()).getSharedPreferences("prechat", Context.MODE_PRIVATE);
    }

    public void applyDepartment(ChatFormView view, Channel.Department department) {
        selectedDepartment = department;
        view.department = department;
    }

    public void refresh() {
        render(rows);
    }

    /** The chat starts: the form is done with. */
    public void startChat() {
        chatStarted = true;
        if (formLayout != null) formLayout.setVisibility(View.GONE);
        if (submitButton != null) submitButton.setVisibility(View.GONE);
    }

    /** Start chat: the visitor's name and email go into the chat store (through the SDK's visitor-info handler), the message to the chat, and the chat starts. */
    public void submit() {
        Hashtable<String, String> visitor = new Hashtable<>();
        for (int i = 0; i < rows.size(); i++) {
            String text = ((TextView) formLayout.getChildAt(i)).getText().toString();
            if (rows.get(i).getFirst() == FormItemType.Message) chatViewModel.sendMessage(openedChat, text, null, null);
            else visitor.put(rows.get(i).getFirst().name().toLowerCase(Locale.ROOT), text);
        }
        Hashtable<String, Object> data = new Hashtable<>(Map.of("msg", new Hashtable<>(Map.of("VISITORDATA", visitor)), "chid", openedChat.chid));
        AppDispatchers.INSTANCE.runBlocking(EmptyCoroutineContext.INSTANCE, new ChatActionLambda(null, new VisitorInfoHandler(chatStore), data));
        startChat();
    }

    /** Shows the rows, each as an input whose hint is its question's text or its type. */
    public void render(List<Pair<FormItemType, Form.Message>> rows) {
        this.rows = rows;
        if (formLayout == null) return;
        formLayout.removeAllViews();
        submitButton.setVisibility(rows.isEmpty() ? View.GONE : View.VISIBLE);
        for (Pair<FormItemType, Form.Message> row : rows) {
            EditText line = new EditText(formLayout.getContext());
            line.setHint(row.getSecond() != null && row.getSecond().text != null ? row.getSecond().text : row.getFirst().name());
            formLayout.addView(line);
        }
    }
}
