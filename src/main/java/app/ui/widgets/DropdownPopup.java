package app.ui.widgets;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ListView;

/** The list of a spinner's drop-down window, whose selection highlight can be hidden. */
public class DropdownPopup extends ListView {

    public boolean listSelectionHidden;

    public DropdownPopup(Context context) {
        super(context);
    }

    public void setListSelectionHidden(boolean hidden) {
        listSelectionHidden = hidden;
        Drawable selector = getSelector();
        if (selector != null) {
            selector.setAlpha(hidden ? 0 : 255);
        }
        invalidate();
    }
}
