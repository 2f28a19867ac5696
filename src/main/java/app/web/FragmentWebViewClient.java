/*
 * Starts a game screen's data loading when its stream page finishes, calling the screen's view
 * model load with the screen's context and game id.
 */
package app.web;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.ui.casino.CasinoGameFragment;
import app.ui.casino.TeenPattiFragment;

/** The game screens' stream page (kind 11 TeenPattiFragment, 12 CasinoGameFragment): once it is up, the game loads. */
public final class FragmentWebViewClient extends WebViewClient {
    private final int kind;
    private final Object target;

    public FragmentWebViewClient(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // Kind 11 casts to TeenPattiFragment and every other kind to CasinoGameFragment; the load
        // repeats on each finished page load.
        if (kind == 11) {
            TeenPattiFragment fragment = (TeenPattiFragment) target;
            fragment.viewModel.load(fragment.h0(), fragment.gameId);
        } else {
            CasinoGameFragment fragment = (CasinoGameFragment) target;
            fragment.viewModel.load(fragment.h0(), fragment.gameId);
        }
    }
}
