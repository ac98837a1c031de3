package app.overlay;

import android.view.View;

/**
 * Holds the view an animator fades.
 */
public final class AlphaTargetHolder implements AlphaTarget {
    private final View view;

    public AlphaTargetHolder(View view) {
        this.view = view;
    }

    @Override
    public View getView() {
        return view;
    }
}
