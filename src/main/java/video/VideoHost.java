package video;

import android.content.Context;
import android.webkit.WebView;

import app.ui.handlers.ChromeClient;

/**
 * A WebView that plays a YouTube video and hands the web page's fullscreen requests to its
 * fullscreen handler (through a ChromeClient of type 1).
 */
public class VideoHost extends WebView {
    public v3.b_2 fullscreenHandler;

    public VideoHost(Context context, v3.b_2 fullscreenHandler) {
        super(context);
        this.fullscreenHandler = fullscreenHandler;
        setWebChromeClient(new ChromeClient(this, 1));
    }
}
