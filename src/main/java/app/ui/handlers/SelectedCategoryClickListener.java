/*
 * Handles the selected-category screen's buttons: action 0 closes the screen, and any other code
 * opens a warning dialog showing the category's example description as HTML. The dialog is stored
 * in SelectedCategoryActivity.errorDialog. Its close icon gets a CategoryPlanDialogClickListener
 * with action 0, which dismisses it and clears that field again.
 */
package app.ui.handlers;

import runtime.Intrinsics;

import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.compat.ColorCompat;
import com.zentano.customer.R;
import com.zentano.customer.activities.SelectedCategoryActivity;
import androidx.core.text.HtmlCompat;

public final class SelectedCategoryClickListener implements View.OnClickListener {
    public final int action;
    public final SelectedCategoryActivity activity;

    public SelectedCategoryClickListener(SelectedCategoryActivity selectedCategoryActivity, int i) {
        this.action = i;
        this.activity = selectedCategoryActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        SelectedCategoryActivity selectedCategoryActivity = this.activity;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter("this$0", selectedCategoryActivity);
                selectedCategoryActivity.finish();
                break;
            default:
                Intrinsics.checkNotNullParameter("this$0", selectedCategoryActivity);
                // Nothing happens without a category or while errorDialog is still set, so
                // repeated taps do not stack warning dialogs.
                if (selectedCategoryActivity.category != null && selectedCategoryActivity.errorDialog == null) {
                    // String.valueOf turns a null description into the text "null", which is then
                    // shown.
                    String strValueOf = String.valueOf(String.valueOf(selectedCategoryActivity.category.getExampleDescription()));
                    View viewInflate = LayoutInflater.from(selectedCategoryActivity).inflate(R.layout.dialog_warning, (ViewGroup) null);
                    AlertDialog alertDialogCreate = new AlertDialog.Builder(selectedCategoryActivity).setView(viewInflate).create();
                    if (alertDialogCreate != null) {
                        Window window = alertDialogCreate.getWindow();
                        Intrinsics.checkNotNull(window);
                        // A transparent window background plus a width of MATCH_PARENT (-1) and a
                        // height of WRAP_CONTENT (-2) leave only the inflated layout's own
                        // background visible, at full width and natural height.
                        window.setBackgroundDrawable(new ColorDrawable(ColorCompat.getColor(selectedCategoryActivity, android.R.color.transparent)));
                        Window window2 = alertDialogCreate.getWindow();
                        Intrinsics.checkNotNull(window2);
                        window2.setLayout(-1, -2);
                    }
                    alertDialogCreate.show();
                    // setCancelable(false) blocks back-press and outside-touch cancelling, so
                    // closing goes through the close icon, which also clears errorDialog.
                    alertDialogCreate.setCancelable(false);
                    TextView textView = (AppCompatTextView) viewInflate.findViewById(R.id.tv_content);
                    // HtmlCompat flag 0 is legacy mode. ScrollingMovementMethod lets a long
                    // description scroll inside the TextView.
                    textView.setText(HtmlCompat.fromHtml(strValueOf, 0));
                    textView.setMovementMethod(new ScrollingMovementMethod());
                    selectedCategoryActivity.errorDialog = alertDialogCreate;
                    alertDialogCreate.show();
                    ((AppCompatImageView) alertDialogCreate.findViewById(R.id.iv_close)).setOnClickListener(new CategoryPlanDialogClickListener(alertDialogCreate, selectedCategoryActivity, 0));
                    break;
                }
                break;
        }
    }
}
