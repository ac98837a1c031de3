/*
 * Turns the result of an image-picking activity into a loaded sign-up photo or a toast for the
 * user. The action code chosen at construction selects one of two handlers, which differ in how
 * they report failures. Both cast the result to ActivityResult and pass the data URI to
 * SignUpActivity.loadImage.
 */
package app.ui.handlers;

import runtime.Intrinsics;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.zentano.customer.activities.SignUpActivity;
import app.activity.results.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/**
 * Receives picked-image results for sign-up. Both modes load the image only on RESULT_OK with
 * a data URI.
 */
public final class ImagePickerResultCallback implements ActivityResultCallback {
    public final int action;
    public final SignUpActivity activity;

    public ImagePickerResultCallback(SignUpActivity signUpActivity, int i) {
        this.action = i;
        this.activity = signUpActivity;
    }

    @Override // result.ActivityResultCallback
    public final void onActivityResult(Object result) {
        int resultCode;
        switch (this.action) {
            case 0:
                ActivityResult activityResult = (ActivityResult) result;
                SignUpActivity signUpActivity = this.activity;
                Intrinsics.checkNotNullParameter("this$0", signUpActivity);
                Intrinsics.checkNotNullParameter("result", activityResult);
                // In this mode, any code other than RESULT_OK, error codes included, is reported
                // only as "Task Cancelled".
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    Intent data = activityResult.data;
                    try {
                        Uri uri = data != null ? data.getData() : null;
                        // An OK result with no Intent or no URI ends here silently, with neither
                        // an image nor a toast.
                        if (uri == null) {
                            break;
                        }
                        try {
                            Uri data2 = data.getData();
                            if (data2 != null) {
                                signUpActivity.loadImage(data2);
                            }
                        } catch (Exception e) {
                            // Loading failures become a toast with the exception message.
                            // String.valueOf turns a null message into the text "null".
                            signUpActivity.showToast(String.valueOf(e.getMessage()));
                        }
                    } catch (Exception e2) {
                        signUpActivity.showToast(String.valueOf(e2.getMessage()));
                    }
                } else {
                    signUpActivity.showToast("Task Cancelled");
                }
                break;
            default:
                ActivityResult activityResult2 = (ActivityResult) result;
                SignUpActivity signUpActivity2 = this.activity;
                Intrinsics.checkNotNullParameter("this$0", signUpActivity2);
                Intrinsics.checkNotNullParameter("result", activityResult2);
                // Unlike mode 0, this handler tells three cases apart: an OK result, result code
                // 64 and every other code. An OK result without a URI is ignored without a toast.
                resultCode = activityResult2.resultCode;
                Intent data3 = activityResult2.data;
                if (resultCode == Activity.RESULT_OK) {
                    Uri data4 = data3 != null ? data3.getData() : null;
                    if (data4 != null) {
                        signUpActivity2.loadImage(data4);
                    }
                } else if (resultCode == 64) {
                    // For code 64 the message comes from the Intent's "extra.error" string extra.
                    // A missing Intent or extra falls back to "Unknown Error!".
                    String stringExtra = data3 != null ? data3.getStringExtra("extra.error") : null;
                    if (stringExtra == null) {
                        stringExtra = "Unknown Error!";
                    }
                    signUpActivity2.showToast(stringExtra);
                } else {
                    signUpActivity2.showToast("Task Cancelled");
                }
                break;
        }
    }
}
