/*
 * Receives activity results for the profile editing screen's image picking and, on success, passes
 * the returned image Uri to loadProfileImage. classId 0 and any other value are two separate
 * paths. Both need RESULT_OK and a non-null data Uri before an image is loaded. Failures and
 * cancellations are shown as toasts on the same screen.
 */
package app.ui.handlers;

import runtime.Intrinsics;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import app.activity.results.ActivityResult;
import app.activity.results.ResultCallback;

import com.zentano.customer.activities.EditProfileActivity;

public final class EditProfileResultCallback implements ResultCallback {
    public final int classId;
    public final EditProfileActivity activity;

    public EditProfileResultCallback(EditProfileActivity editProfileActivity, int i) {
        this.classId = i;
        this.activity = editProfileActivity;
    }

    @Override // app.activity.results.ResultCallback
    public final void onResult(Object result) {
        Object dataUri;
        String stringExtra;
        Uri data2;
        ActivityResult activityResult = (ActivityResult) result;
        switch (this.classId) {
            case 0:
                Intrinsics.checkNotNullParameter("this$0", this.activity);
                Intrinsics.checkNotNullParameter("result", activityResult);
                // Any code other than RESULT_OK is reported as "Task Cancelled".
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    Intent intent = activityResult.data;
                    if (intent != null) {
                        try {
                            // getData is read once to test for a Uri. An exception here is shown
                            // as a toast and ends the handling.
                            dataUri = intent.getData();
                        } catch (Exception e) {
                            this.activity.showToast(String.valueOf(e.getMessage()));
                            return;
                        }
                    } else {
                        dataUri = null;
                    }
                    // A result with no intent or no Uri ends quietly, without a toast.
                    if (dataUri != null) {
                        try {
                            try {
                                // The Uri is read again from the same intent. intent is non-null
                                // here, because dataUri can only be non-null when it came from
                                // that intent.
                                Uri data = intent.getData();
                                if (data != null) {
                                    // An exception from loadProfileImage is caught and its message
                                    // shown as a toast, or the text null when the exception has no
                                    // message.
                                    this.activity.loadProfileImage(data);
                                    return;
                                }
                                return;
                            } catch (Exception e2) {
                                this.activity.showToast(String.valueOf(e2.getMessage()));
                                return;
                            }
                        } catch (Exception e3) {
                            this.activity.showToast(String.valueOf(e3.getMessage()));
                            return;
                        }
                    } else {
                        return;
                    }
                } else {
                    this.activity.showToast("Task Cancelled");
                    return;
                }
            default:
                Intrinsics.checkNotNullParameter("this$0", this.activity);
                Intrinsics.checkNotNullParameter("result", activityResult);
                // There are three outcomes. RESULT_OK with a Uri loads the image. Result code 64
                // shows the string stored under extra.error, or Unknown Error! if that string is
                // missing. Any other code shows Task Cancelled.
                int resultCode = activityResult.resultCode;
                Intent intent2 = activityResult.data;
                if (resultCode != Activity.RESULT_OK) {
                    if (resultCode != 64) {
                        this.activity.showToast("Task Cancelled");
                        return;
                    } else if (intent2 == null || (stringExtra = intent2.getStringExtra("extra.error")) == null) {
                        this.activity.showToast("Unknown Error!");
                        return;
                    } else {
                        this.activity.showToast(stringExtra);
                        return;
                    }
                } else if (intent2 == null || (data2 = intent2.getData()) == null) {
                    return;
                } else {
                    // Unlike case 0, this call has no try block, so exceptions from
                    // loadProfileImage propagate to the caller.
                    this.activity.loadProfileImage(data2);
                    return;
                }
        }
    }
}
