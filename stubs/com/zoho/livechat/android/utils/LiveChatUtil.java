// Stand-in for Zoho SalesIQ's LiveChatUtil: the string, log and link helpers the widgets call.
package com.zoho.livechat.android.utils;

import android.app.ActivityThread;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.zoho.livechat.android.models.SalesIQChat;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;

public class LiveChatUtil {
    /** The visitor's session id, as the SDK was given it. */
    public static String sid;

    public static String getSID() {
        return sid;
    }

    public static String getString(Object value) {
        return value == null ? "" : value.toString();
    }

    public static String unescapeHtml(String text) {
        return text == null ? null : Html.fromHtml(text, 0).toString();
    }

    public static long getLong(Object value) {
        return Long.parseLong(getString(value));
    }

    /** Conversations are on unless the app turns them off. */
    public static boolean conversationEnabled = true;

    public static boolean isConversationEnabled() {
        return conversationEnabled;
    }

    public static void submitTaskToExecutorServiceSafely(Runnable task) {
        task.run();
    }

    public static android.graphics.drawable.Drawable changeDrawableColor(Context context, int drawable, int color) {
        android.graphics.drawable.Drawable tinted = context.getDrawable(drawable).mutate();
        tinted.setTint(color);
        return tinted;
    }

    /** Opens the chat home over the activity. */
    public static void openChat(android.app.Activity activity, Object chid, boolean a, boolean b, boolean c, boolean d, Object e, app.chat.callbacks.ActionCallback callback, Object f) {
        activity.startActivity(new Intent(activity, com.zoho.livechat.android.modules.common.ui.activities.SalesIQActivity.class));
    }

    public static void log(String message) {
        Log.i("SalesIQ", message);
    }

    public static void log(Throwable t) {
        Log.w("SalesIQ", t);
    }

    public static void hideKeyboard(View view) {
        ((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void openUrl(String link) {
        handleUri(ActivityThread.currentApplication(), link);
    }

    public static void handleUri(Context context, String link) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /** The chats the SDK knows, by chat id. */
    public static final Map<String, SalesIQChat> chats = new HashMap<>();
    /** The app's chat listener: gets each event with its chat. */
    public static BiConsumer<String, SalesIQChat> chatListener;

    public static SalesIQChat getChat(String chid) {
        return chats.get(chid);
    }

    /** Whether a chat asks the visitor's consent (GDPR) before it starts. */
    public static boolean chatConsent;

    public static boolean requireChatGDPRConsent() {
        return chatConsent;
    }

    /** Tells the listener of the chat chid. */
    public static void d(SalesIQChat chat, String chid, com.zoho.livechat.android.listeners.SalesIQChatListener listener) {
        if (listener != null) listener.handleChat(chid, chat);
    }

    public static void triggerChatListener(String event, SalesIQChat chat) {
        if (chatListener != null) chatListener.accept(event, chat);
    }

    public static void showFeedbackDialog(android.app.Activity activity, com.zoho.livechat.android.models.SalesIQChat chat) {
        new android.app.AlertDialog.Builder(activity).setTitle("Feedback").show();
    }

    public static void applySelectableItemBackground(View view) {
        view.setClickable(true);
    }

    // Copies the input's text into the dialog's answer and closes the dialog.
    public static void e(android.widget.EditText input, android.app.Dialog dialog, View view) {
        view.setTag(input.getText().toString());
        dialog.dismiss();
    }
}
