package com.apps.project5;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import com.apps.project5.views.main.MainActivity;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Map;
import java.util.WeakHashMap;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import server.GameServer;

/**
 * Starts the app under Robolectric, its host here (see README):
 * -Dstart.screen=NAME opens a screen, -Dstart.tap=A,B taps views by id name, text or hint in turn (A=TEXT
 * types TEXT into view A instead, A@DY scrolls it by DY pixels), -Dstart.png=FILE saves the screen; the visible view tree is
 * printed, one view a line, with any toast; a permission asked is granted. The game server stand-in serves the app's data. It plays the host's part
 * where Robolectric does not: a WebView's client hears that its page finished, and the window on
 * top (an open dialog or sheet, or an activity the app started) is the one printed, tapped in and drawn.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h820dp")
public class Start {

    @Test
    public void start() throws Exception {
        GameServer.start();
        Intent intent = new Intent(Intent.ACTION_MAIN);
        String screen = System.getProperty("start.screen", "");
        if (!screen.isEmpty()) {
            intent.putExtra(MainActivity.EXTRA_SCREEN, screen);
        }
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        MainActivity activity = controller.get();
        idle(activity);
        View root = top(activity);
        for (String step : System.getProperty("start.tap", "").split(",")) {
            if (step.isEmpty()) continue;
            boolean scroll = !step.contains("=") && step.contains("@");
            String[] typed = step.split(scroll ? "@" : "=", 2);
            View view = find(root, typed[0].trim());
            if (view == null) throw new IllegalArgumentException("no visible view '" + typed[0] + "'");
            if (scroll) {
                System.out.println("scroll " + typed[1] + ": " + describe(view));
                view.scrollBy(0, Integer.parseInt(typed[1].trim()));
            } else if (typed.length == 2) {
                System.out.println("type \"" + typed[1] + "\" into: " + describe(view));
                ((TextView) view).setText(typed[1]);
            } else {
                // As a finger on a plain label, the tap lands on the nearest clickable view holding it.
                while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
                System.out.println("tap: " + describe(view));
                view.performClick();
            }
            idle(activity);
            if (ShadowToast.getTextOfLatestToast() != null) System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
            root = top(activity);
        }
        System.out.println("title: " + activity.getTitle());
        streamvideo.StreamVideo call = streamvideo.StreamVideo.Companion.getClient();
        if (call != null && call.getCall() != null)
            System.out.println("call " + call.getCall().getId() + (call.getCall().getJoined() ? " joined" : " not joined") + " as " + call.getUser().getName());
        print(root, 0);
        String png = System.getProperty("start.png", "");
        if (!png.isEmpty()) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            // A first frame starts the images' fade-ins; the second shows them once they are done.
            root.draw(new Canvas(bitmap));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("png: " + png);
        }
    }

    /** Runs the main thread's work for a while, so that data and images from the server arrive. */
    private static void idle(MainActivity activity) throws InterruptedException {
        for (int i = 0; i < 60; i++) {
            finishPageLoads(activity.getWindow().getDecorView());
            grantAskedPermission(activity);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
    }

    private static android.app.Activity opened;

    /** The window on top: an open dialog's (or sheet's), else that of an activity of the app that was started, else the activity's. */
    static View top(MainActivity activity) throws ClassNotFoundException {
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) return dialog.getWindow().getDecorView();
        Intent started = shadowOf(activity.getApplication()).getNextStartedActivity();
        if (started != null && started.getComponent() != null)
            opened = Robolectric.buildActivity(Class.forName(started.getComponent().getClassName()).asSubclass(android.app.Activity.class), started).setup().get();
        return (opened != null ? opened : activity).getWindow().getDecorView();
    }

    private static Object answered;

    /** Grants a permission the app asked for, as a user tapping Allow, and hands the answer to the app. */
    public static void grantAskedPermission(MainActivity activity) {
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        if (asked == null || asked == answered) return;
        answered = asked;
        System.out.println("permission asked and granted: " + String.join(",", asked.requestedPermissions));
        shadowOf(activity.getApplication()).grantPermissions(asked.requestedPermissions);
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
    }

    private static final Map<WebView, String> finished = new WeakHashMap<>();

    /** Tells each WebView's client that its loaded page finished (once a page), as a device's WebView does. */
    public static void finishPageLoads(View view) {
        if (view instanceof WebView) {
            WebView page = (WebView) view;
            String url = page.getUrl();
            if (url != null && !url.equals(finished.get(page)) && shadowOf(page).getWebViewClient() != null) {
                finished.put(page, url);
                shadowOf(page).getWebViewClient().onPageFinished(page, url);
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) finishPageLoads(group.getChildAt(i));
        }
    }

    /** The first visible view whose id name, text or hint is the target. */
    public static View find(View view, String target) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (target.equals(idName(view))
                || (view instanceof TextView && (target.contentEquals(((TextView) view).getText()) || target.equals(String.valueOf(((TextView) view).getHint()))))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), target);
                if (found != null) return found;
            }
        }
        return null;
    }

    static String idName(View view) {
        if (view.getId() == View.NO_ID) return "";
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return "";
        }
    }

    static String describe(View view) {
        String line = view.getClass().getName();
        String id = idName(view);
        if (!id.isEmpty()) line += " #" + id;
        if (view instanceof TextView) line += " \"" + ((TextView) view).getText() + "\"";
        return line;
    }

    private static void print(View view, int depth) {
        if (view.getVisibility() != View.VISIBLE) return;
        System.out.println("  ".repeat(depth) + describe(view));
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), depth + 1);
        }
    }
}
