package app.overlay;

import android.view.View;

/**
 * Something whose view an animator fades.
 */
public interface AlphaTarget {
    View getView();
}
