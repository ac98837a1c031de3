/*
 * Shows the web page named by the static url in a WebView, under a toolbar whose title is the
 * static title. Both values must be set before the activity starts, since onCreate reads them only
 * once. onCreate checks four required views in nested order and wraps them in a TransportJob. It
 * then sets the title, back navigation, a progress bar with a maximum of 100, a chrome client, a
 * URL-intercepting client and JavaScript. Only after all of that does it load the page.
 */
package com.zentano.customer.activities;

import com.zentano.customer.R;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import app.ui.binding.TransportJob;

import app.ui.handlers.BaseActivity;
import app.ui.handlers.ChromeClient;
import app.ui.handlers.ClickDispatcher;
import app.ui.handlers.UrlInterceptClient;

import holders.CategoryHolder;

public final class WebViewActivity extends BaseActivity {
    public TransportJob binding;
    /**
     * Read once in onCreate. If it is left empty, loadUrl is given an empty string.
     */
    public static String url = "";
    public static String title = "";
    /**
     * onCreate assigns this screen's progress bar here, so the bar can be reached without an
     * instance.
     */
    public static ProgressBar progressBar;

    public final TransportJob getBinding() {
        return this.binding;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        this.injectViewModels(bundle);
        View view = this.getLayoutInflater().inflate(R.layout.activity_web_view, null, false);
        // Follows the same pattern as the nested lookups: the id is updated before each lookup so
        // the exception names the first view that was not found.
        int missingId = 2131230804;
        View headerView = ViewBindings.findChildViewById(view, 2131230804);
        if (headerView != null) {
            CategoryHolder header = CategoryHolder.bind(headerView);
            missingId = 2131231294;
            ProgressBar bar = (ProgressBar) ViewBindings.findChildViewById(view, 2131231294);
            if (bar != null) {
                missingId = 2131231559;
                View divider = ViewBindings.findChildViewById(view, 2131231559);
                if (divider != null) {
                    missingId = 2131231561;
                    WebView webView = (WebView) ViewBindings.findChildViewById(view, 2131231561);
                    if (webView != null) {
                        // In what follows, the TransportJob field context holds the root,
                        // transportName the header, encoding the progress bar and config the
                        // WebView.
                        this.binding = new TransportJob((ConstraintLayout) view, header, bar, divider, webView, 1);
                        TransportJob current = this.getBinding();
                        ConstraintLayout root;
                        switch (current.kind) {
                            case 0:
                                root = (ConstraintLayout) current.context;
                                break;
                            default:
                                root = (ConstraintLayout) current.context;
                                break;
                        }
                        this.setContentView(root);
                        ((AppCompatTextView) ((CategoryHolder) this.getBinding().transportName).titleView).setText(title);
                        ((Toolbar) ((CategoryHolder) this.getBinding().transportName).toolbar).setNavigationOnClickListener(new ClickDispatcher(5, this));
                        ProgressBar loadingBar = (ProgressBar) this.getBinding().encoding;
                        progressBar = loadingBar;
                        // A maximum of 100 matches the 0 to 100 scale on which WebChromeClient
                        // reports page progress.
                        loadingBar.setMax(100);
                        TransportJob views = this.getBinding();
                        ((WebView) views.config).setWebChromeClient(new ChromeClient(this, 0));
                        ((WebView) views.config).setWebViewClient(new UrlInterceptClient());
                        ((WebView) views.config).getSettings().setJavaScriptEnabled(true);
                        ((WebView) views.config).loadUrl(url);
                        return;
                    }
                }
            }
        }
        // Reached only when one of the nested lookups returns null.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
