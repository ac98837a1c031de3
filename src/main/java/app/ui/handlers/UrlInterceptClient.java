/*
 * Only the String-URL overload of shouldOverrideUrlLoading is overridden; other WebViewClient
 * callbacks keep their default behaviour.
 */
package app.ui.handlers;

import runtime.Intrinsics;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Lets the WebView load every URL itself.
 */
public final class UrlInterceptClient extends WebViewClient {
    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        Intrinsics.checkNotNullParameter("view", webView);
        Intrinsics.checkNotNullParameter("url", url);
        return false;
    }
}
