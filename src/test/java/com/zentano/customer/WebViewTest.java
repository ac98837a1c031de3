/*
 * Goes from a logged-in home screen through the drawer to the privacy page, then checks the page
 * screen. It checks the title, the loaded URL, that JavaScript is on, the progress bar driven by
 * the chrome client, and that links stay inside the WebView. The drawer is used only after the
 * home answer has filled the adapter.
 */
package com.zentano.customer;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.zentano.customer.activities.MainActivity;
import com.zentano.customer.activities.WebViewActivity;
import com.zentano.customer.fragments.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The web page screen, opened on the privacy page that the home call stored. */
@RunWith(RobolectricTestRunner.class)
public class WebViewTest extends AppTestBase {

    @Test
    public void privacyPageOpensWithTitleProgressAndKeepsLinksInside() throws Exception {
        logIn("09123456789");
        MainActivity main = launch(MainActivity.class);
        HomeFragment home = (HomeFragment) HomeTest.tab(main);
        await("home answer", () -> home.adapter.getItemCount() > 0);
        RecyclerView menu = main.findViewById(R.id.rvDrawerMenu);
        // Measures and lays out the menu by hand so its rows get view holders;
        // findViewHolderForAdapterPosition gives null for rows that were never laid out.
        menu.measure(0, 0);
        menu.layout(0, 0, 600, 2000);
        menu.findViewHolderForAdapterPosition(1).itemView.performClick();
        WebViewActivity page = (WebViewActivity) launchNext();

        assertTrue(shows(page.getWindow().getDecorView(), "Privacy policy"));
        WebView web = page.findViewById(R.id.webView);
        ShadowWebView shadow = shadowOf(web);
        // A base URL ending in service-api/api/ becomes the same origin followed by pages/privacy.
        String url = backend.baseUrl().replace("service-api/api/", "pages/privacy");
        // ShadowWebView only records the URL it was asked to load; Robolectric's WebView does not
        // fetch it.
        assertEquals(url, shadow.getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
        // what the web engine would fetch: the stand-in serves the page on loopback
        try (InputStream in = new URL(url).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("<h1>Privacy policy</h1>"));
        }

        ProgressBar bar = page.findViewById(R.id.bar_23e);
        // Calls the page's own chrome client directly, as a real WebView would while loading.
        shadow.getWebChromeClient().onProgressChanged(web, 40);
        assertEquals(40, bar.getProgress());
        assertEquals(View.VISIBLE, bar.getVisibility());
        shadow.getWebChromeClient().onProgressChanged(web, 100);
        // At 100 the bar is hidden.
        assertEquals(View.GONE, bar.getVisibility());
        // False means the WebView loads the link itself instead of handing it to another app.
        assertFalse(shadow.getWebViewClient().shouldOverrideUrlLoading(web, "https://www.example.com/other"));
    }
}
