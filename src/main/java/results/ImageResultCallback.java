package results;

import android.content.Intent;

import com.zentano.customer.activities.EditProfileActivity;
import com.zentano.customer.activities.PaymentActivity;
import com.zentano.customer.activities.SignUpActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Receives the picker's camera Intent and starts it through the screen's camera launcher, whose
 * callback handles the photo. Kind 3 is EditProfileActivity, 4 PaymentActivity, 5 SignUpActivity.
 */
public final class ImageResultCallback implements Function1<Intent, Unit> {
    public final int kind;
    public final Object activity;

    public ImageResultCallback(int kind, Object activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public Unit invoke(Intent intent) {
        switch (kind) {
            case 3:
                ((EditProfileActivity) activity).cameraLauncher.launch(intent);
                break;
            case 4:
                ((PaymentActivity) activity).cameraLauncher.launch(intent);
                break;
            default:
                ((SignUpActivity) activity).cameraLauncher.launch(intent);
                break;
        }
        return Unit.INSTANCE;
    }
}
