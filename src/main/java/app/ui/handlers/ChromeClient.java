/*
 * A WebChromeClient whose behaviour is fixed by the type and owner given at construction. Type 0
 * writes page-load progress into the static progress bar held by WebViewActivity. Type 1 routes
 * custom-view show and hide calls to the fullscreen handler of the owner. Every other type uses
 * the platform behaviour in all four overrides, and no state is kept beyond the two final fields.
 */
package app.ui.handlers;

import runtime.Intrinsics;

import android.graphics.Bitmap;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.zentano.customer.activities.WebViewActivity;

import video.VideoHost;

/**
 * Type 0 drives the progress bar of WebViewActivity; type 1 hands full-screen
 * video over to the owner's FullscreenHandler.
 */
public final class ChromeClient extends WebChromeClient {
    public final int type;

    /**
     * Only type 1 reads the owner, and it casts it to VideoHost, so any other owner class makes
     * showing or hiding a custom view throw ClassCastException.
     */
    public final KeyEvent.Callback owner;

    public ChromeClient(KeyEvent.Callback owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public Bitmap getDefaultVideoPoster() {
        switch (type) {
            default:
                return super.getDefaultVideoPoster();
            case 1:
                Bitmap bitmap = super.getDefaultVideoPoster();
                if (bitmap != null) {
                    return bitmap;
                }
                // 1x1 placeholder when the WebView offers no poster
                return Bitmap.createBitmap(1, 1, Bitmap.Config.RGB_565);
        }
    }

    @Override
    public void onHideCustomView() {
        switch (type) {
            default:
                super.onHideCustomView();
                break;
            case 1:
                // Platform handling runs first, and the owner's fullscreen handler is then
                // notified through b().
                super.onHideCustomView();
                ((FullscreenHandler) ((VideoHost) owner).fullscreenHandler).b();
                break;
        }
    }

    @Override
    public void onProgressChanged(WebView webView, int i) {
        switch (type) {
            case 0:
                Intrinsics.checkNotNullParameter("view", webView);
                super.onProgressChanged(webView, i);
                // The bar is a static field on WebViewActivity, so progress lands on whatever bar
                // that field currently holds; when it is null the update is dropped.
                ProgressBar progressBar = WebViewActivity.progressBar;
                if (progressBar != null) {
                    progressBar.setProgress(i);
                    ProgressBar progressBar2 = WebViewActivity.progressBar;
                    Intrinsics.checkNotNull(progressBar2);
                    // Progress is read back from the bar, which clamps it to its range. With the
                    // default max of 100, i = 100 hides the bar and i = 99 leaves it shown;
                    // nothing here makes it visible again.
                    if (progressBar2.getProgress() == 100) {
                        View view = WebViewActivity.progressBar;
                        Intrinsics.checkNotNull(view);
                        view.setVisibility(View.GONE);
                        return;
                    }
                    return;
                }
                return;
            // Type 1 and every type other than 0 take this path.
            default:
                super.onProgressChanged(webView, i);
                break;
        }
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback onHideCallback) {
        switch (type) {
            default:
                super.onShowCustomView(view, onHideCallback);
                break;
            case 1:
                Intrinsics.checkNotNullParameter("view", view);
                Intrinsics.checkNotNullParameter("callback", onHideCallback);
                super.onShowCustomView(view, onHideCallback);
                // The custom view goes to the owner's fullscreen handler through a(...), together
                // with the platform's hide callback wrapped in a U_2 built with 3.
                VideoHost host = (VideoHost) owner;
                ((FullscreenHandler) host.fullscreenHandler).a(view, new androidx.lifecycle.U_2(3, onHideCallback));
                break;
        }
    }
}
