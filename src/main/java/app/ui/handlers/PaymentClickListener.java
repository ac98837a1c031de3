/*
 * Handles the clicks of the payment screen and of its upload dialog, chosen by kind. kind 0 builds
 * the upload dialog once and stores it and its views on the activity. It then wires their clicks
 * to new instances of this class, with kinds 2, 3 and 4, and to PaymentDialogClickListener. Kind 1
 * finishes the activity. Kinds 2 and 3 both open the image source choice. Any other kind clears
 * the pending text and image and hides the content.
 */
package app.ui.handlers;

import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.compat.ColorCompat;
import com.zentano.customer.R;
import com.zentano.customer.activities.PaymentActivity;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import runtime.NullChecks;

public final class PaymentClickListener implements View.OnClickListener {
    public final int kind;
    public final PaymentActivity activity;

    public PaymentClickListener(PaymentActivity paymentActivity, int i) {
        this.kind = i;
        this.activity = paymentActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        int i = this.kind;
        PaymentActivity paymentActivity = this.activity;
        switch (i) {
            case 0:
                NullChecks.checkNotNullParameter("this$0", paymentActivity);
                // The dialog is built only while activity.dialog is null. Once it is stored, later
                // clicks do nothing here, so the field has to be cleared before the dialog can be
                // built again.
                if (paymentActivity.dialog == null) {
                    View inflate = LayoutInflater.from(paymentActivity).inflate(R.layout.dialog_upload_payment, null);
                    AlertDialog create = new AlertDialog.Builder(paymentActivity).setView(inflate).create();
                    if (create != null) {
                        Window window = create.getWindow();
                        NullChecks.checkNotNull(window);
                        // The transparent window background replaces the default dialog
                        // background, and setLayout(-1, -2) gives MATCH_PARENT width with
                        // WRAP_CONTENT height.
                        int color = ColorCompat.getColor(paymentActivity, android.R.color.transparent);
                        window.setBackgroundDrawable(new ColorDrawable(color));
                        Window window2 = create.getWindow();
                        NullChecks.checkNotNull(window2);
                        window2.setLayout(-1, -2);
                    }
                    create.show();
                    // Not cancelable, so back presses and outside taps do not dismiss the dialog.
                    create.setCancelable(false);
                    paymentActivity.dialog = create;
                    create.show();
                    // These lookups run on the dialog after show(), when the inflated dialog
                    // content exists; the views are not in the activity's own layout.
                    paymentActivity.contentLayout = (ConstraintLayout) create.findViewById(R.id.contentLayout);
                    paymentActivity.placeholderLayout = (ConstraintLayout) create.findViewById(R.id.placeholderLayout);
                    paymentActivity.cropProgressLayout = (ConstraintLayout) create.findViewById(R.id.uploadProgressLayout);
                    paymentActivity.cameraFab = (FloatingActionButton) create.findViewById(R.id.cameraFab);
                    paymentActivity.galleryFab = (FloatingActionButton) create.findViewById(R.id.galleryFab);
                    paymentActivity.previewImage = (AppCompatImageView) create.findViewById(R.id.previewImage);
                    // Each looked-up view may be null, so a listener is set only on the views that
                    // were found.
                    View view2 = paymentActivity.placeholderLayout;
                    if (view2 != null) {
                        view2.setOnClickListener(new PaymentClickListener(paymentActivity, 2));
                    }
                    View view3 = paymentActivity.cameraFab;
                    if (view3 != null) {
                        view3.setOnClickListener(new PaymentClickListener(paymentActivity, 3));
                    }
                    View view4 = paymentActivity.galleryFab;
                    if (view4 != null) {
                        view4.setOnClickListener(new PaymentClickListener(paymentActivity, 4));
                    }
                    ((MaterialButton) create.findViewById(R.id.uploadButton)).setOnClickListener(new PaymentDialogClickListener(create, paymentActivity, 0));
                    ((MaterialButton) create.findViewById(R.id.cancelButton)).setOnClickListener(new PaymentDialogClickListener(create, paymentActivity, 1));
                    return;
                }
                return;
            case 1:
                NullChecks.checkNotNullParameter("this$0", paymentActivity);
                paymentActivity.finish();
                return;
            case 2:
                NullChecks.checkNotNullParameter("this$0", paymentActivity);
                paymentActivity.showImageSourceDialog();
                return;
            // Camera button: opens the same image source choice as the placeholder.
            case 3:
                NullChecks.checkNotNullParameter("this$0", paymentActivity);
                paymentActivity.showImageSourceDialog();
                return;
            default:
                NullChecks.checkNotNullParameter("this$0", paymentActivity);
                // Clears the chosen image and its text, then hides the content, so no earlier
                // image stays shown.
                paymentActivity.pendingText = "";
                paymentActivity.imageBitmap = null;
                paymentActivity.setContentVisible(false);
                return;
        }
    }
}
