package app.ui.widgets;

import android.content.Context;

import androidx.appcompat.widget.ListPopupWindow;

/**
 * A spinner's drop-down window. Its list is shown in {@link #popup}; selecting an item shows the
 * list's selection again (see {@code SpinnerItemSelectedListener}).
 */
public class SpinnerDropdown extends ListPopupWindow {

    public DropdownPopup popup;

    public SpinnerDropdown(Context context) {
        super(context);
        popup = new DropdownPopup(context);
    }
}
