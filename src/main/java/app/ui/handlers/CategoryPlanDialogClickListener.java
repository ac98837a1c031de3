/*
 * Handles clicks on the buttons of the category screen's dialogs, with the action code fixed at
 * construction choosing the behaviour. Action 0 closes the warning dialog. Action 1 confirms the
 * chosen plan and hands it to the new-consultation screen. Any other code closes the confirmation
 * dialog without moving on.
 */
package app.ui.handlers;

import runtime.Intrinsics;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.zentano.customer.activities.NewConsultationActivity;
import com.zentano.customer.activities.SelectedCategoryActivity;

public final class CategoryPlanDialogClickListener implements View.OnClickListener {
    public final int action;
    public final Dialog dialog;
    public final SelectedCategoryActivity activity;

    public CategoryPlanDialogClickListener(AlertDialog alertDialog, SelectedCategoryActivity selectedCategoryActivity, int i) {
        this.action = i;
        this.dialog = alertDialog;
        this.activity = selectedCategoryActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        SelectedCategoryActivity selectedCategoryActivity = this.activity;
        Dialog dialog = this.dialog;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter("$dialog", dialog);
                Intrinsics.checkNotNullParameter("this$0", selectedCategoryActivity);
                dialog.dismiss();
                // Clearing errorDialog lets SelectedCategoryClickListener open the warning again,
                // because it builds a new one only while this field is null.
                selectedCategoryActivity.errorDialog = null;
                break;
            case 1:
                Intrinsics.checkNotNullParameter("$dialog", dialog);
                Intrinsics.checkNotNullParameter("this$0", selectedCategoryActivity);
                dialog.dismiss();
                selectedCategoryActivity.confirmDialog = null;
                // Without both a category and a chosen plan, the confirm button only closes the
                // dialog and the user stays on this screen.
                if (selectedCategoryActivity.category != null && selectedCategoryActivity.selectedPlan != null) {
                    // The choice travels through static fields of NewConsultationActivity rather
                    // than Intent extras, so they must be set before startActivity.
                    // selectedCategoryId receives the selected plan's id.
                    NewConsultationActivity.selectedCategory = selectedCategoryActivity.category;
                    NewConsultationActivity.selectedCategoryId = selectedCategoryActivity.selectedPlan.getId();
                    selectedCategoryActivity.startActivity(new Intent(selectedCategoryActivity, (Class<?>) NewConsultationActivity.class));
                    // Finishing removes the category screen from the back stack, so going back
                    // from the new consultation does not return here.
                    selectedCategoryActivity.finish();
                }
                break;
            default:
                Intrinsics.checkNotNullParameter("$dialog", dialog);
                Intrinsics.checkNotNullParameter("this$0", selectedCategoryActivity);
                dialog.dismiss();
                selectedCategoryActivity.confirmDialog = null;
                break;
        }
    }
}
