// Stand-in for Zoho SalesIQ's pre-chat form presenter: whether it is shown, the chat it opens and its wait for one,
// the status, departments and questions of its form, the rows it shows and whether the chat was started.
package prechat;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zoho.livechat.android.models.SalesIQChat;
import com.zoho.livechat.android.modules.common.domain.entities.Form;
import com.zoho.livechat.android.modules.conversations.ui.viewmodels.PreChatFormViewModel;
import com.zoho.livechat.android.modules.core.domain.entities.Channel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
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
    /** Where the form's rows are shown, one line each. */
    public ViewGroup formLayout;
    public List<Pair<FormItemType, Form.Message>> rows = new ArrayList<>();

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

    /** Shows the rows, each as its question's text or its type. */
    public void render(List<Pair<FormItemType, Form.Message>> rows) {
        this.rows = rows;
        if (formLayout == null) return;
        formLayout.removeAllViews();
        submitButton.setVisibility(rows.isEmpty() ? View.GONE : View.VISIBLE);
        for (Pair<FormItemType, Form.Message> row : rows) {
            TextView line = new TextView(formLayout.getContext());
            line.setText(row.getSecond() != null && row.getSecond().text != null ? row.getSecond().text : row.getFirst().name());
            formLayout.addView(line);
        }
    }
}
