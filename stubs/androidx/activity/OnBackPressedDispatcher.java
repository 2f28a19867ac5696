// Stand-in for AndroidX OnBackPressedDispatcher: with no callbacks of its own, a Back press goes to the activity.
package androidx.activity;

public class OnBackPressedDispatcher {
    private final Runnable fallback;

    public OnBackPressedDispatcher(Runnable fallback) {
        this.fallback = fallback;
    }

    public void onBackPressed() {
        fallback.run();
    }
}
