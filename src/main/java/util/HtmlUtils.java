package util;

import android.text.Spanned;

import androidx.core.text.HtmlCompat;

/** Renders the HTML labels of the new-consultation form; a missing label renders as empty. */
public final class HtmlUtils {

    private HtmlUtils() {
    }

    public static Spanned fromHtml(String html) {
        return HtmlCompat.fromHtml(html == null ? "" : html, HtmlCompat.FROM_HTML_MODE_LEGACY);
    }
}
