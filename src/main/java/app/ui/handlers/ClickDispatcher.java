/*
 * A single click listener whose type picks the action and whose target is cast to what that action
 * needs. Types 0 to 6 finish an activity, 7 and 8 start another screen from a fragment, 9 and 10
 * dismiss a dialog or date picker, 11 and 12 act on text-field icons, and every other value
 * toggles password visibility. Only the casts in onClick check that type and target match, so a
 * mismatched pair fails with ClassCastException on the first click, not at construction.
 */
package app.ui.handlers;

import android.app.AlertDialog;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import com.zentano.customer.activities.ArticleDetailActivity;
import com.zentano.customer.activities.CategoryActivity;
import com.zentano.customer.activities.ContactUsActivity;
import com.zentano.customer.activities.EditProfileActivity;
import com.zentano.customer.activities.NotificationActivity;
import com.zentano.customer.activities.NotificationDetailActivity;
import com.zentano.customer.activities.RepliedConsultationDetailsActivity;
import com.zentano.customer.activities.WebViewActivity;
import com.zentano.customer.activities.ZoomImageActivity;
import com.zentano.customer.fragments.ConsultationFragment;
import com.zentano.customer.fragments.ProfileFragment;

import textfield.ClearTextDelegate;
import textfield.IconClickDelegate;
import textfield.PasswordToggleDelegate;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Held as Object; its runtime class must be the one the case chosen by type casts it to.
     */
    public final Object target;

    public final int type;

    public ClickDispatcher(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (type) {
            case 0:
                ((ArticleDetailActivity) target).finish();
                break;
            case 1:
                ((ContactUsActivity) target).finish();
                break;
            case 2:
                ((NotificationActivity) target).finish();
                break;
            case 3:
                ((NotificationDetailActivity) target).finish();
                break;
            case 4:
                ((RepliedConsultationDetailsActivity) target).finish();
                break;
            case 5:
                ((WebViewActivity) target).finish();
                break;
            case 6:
                ((ZoomImageActivity) target).finish();
                break;
            case 7: {
                ConsultationFragment fragment = (ConsultationFragment) target;
                // requireContext() requires the fragment to be attached when the click arrives;
                // case 8 has the same requirement.
                fragment.startActivity(CategoryActivity.Companion.getIntentFor(fragment.requireContext()));
                break;
            }
            case 8: {
                ProfileFragment fragment = (ProfileFragment) target;
                fragment.startActivity(EditProfileActivity.Companion.getIntentFor(fragment.requireContext()));
                break;
            }
            case 9:
                ((AlertDialog) target).dismiss();
                break;
            case 10:
                ((com.google.android.material.datepicker.MaterialDatePicker) target).dismiss();
                break;
            case 11: {
                ClearTextDelegate delegate = (ClearTextDelegate) target;
                // With no EditText the click does nothing, and the icon state is not refreshed
                // either.
                EditText editText = delegate.editText;
                if (editText != null) {
                    Editable text = editText.getText();
                    // The text is cleared only when getText() is non-null, but the icon state is
                    // refreshed either way.
                    if (text != null) {
                        text.clear();
                    }
                    delegate.refreshIconState();
                }
                break;
            }
            case 12:
                ((IconClickDelegate) target).onIconClick();
                break;
            // Catches type 13 and every other value outside 0 to 12, negatives included.
            default: {
                // Toggles password visibility and keeps the cursor where it was
                PasswordToggleDelegate delegate = (PasswordToggleDelegate) target;
                EditText field = delegate.passwordField;
                if (field != null) {
                    // The selection end is read before the transformation changes and restored
                    // afterwards. getSelectionEnd() gives -1 when there is no selection, which the
                    // check below skips; a cursor after 5 characters comes back at 5.
                    int selectionEnd = field.getSelectionEnd();
                    EditText current = delegate.passwordField;
                    // A field masked by PasswordTransformationMethod is unmasked by setting null,
                    // and a field with any other method, or none, gets the mask.
                    if (current != null && current.getTransformationMethod() instanceof PasswordTransformationMethod) {
                        delegate.passwordField.setTransformationMethod(null);
                    } else {
                        delegate.passwordField.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        delegate.passwordField.setSelection(selectionEnd);
                    }
                    // The icon is refreshed after the toggle so it reflects the new masked or
                    // plain state.
                    delegate.refreshIconState();
                }
                break;
            }
        }
    }
}
