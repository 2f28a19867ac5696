package web;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

/** The table screens' stream player (kind 5 BrideVioFragment): the stream's pages stay in the player. */
public final class WebClient extends WebViewClient {
    private final int kind;
    private final Fragment fragment;

    public WebClient(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return false;
    }
}
