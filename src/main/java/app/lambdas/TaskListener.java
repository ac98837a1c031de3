package app.lambdas;

import android.app.Activity;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.tasks.OnSuccessListener;

import app.activity.results.ActivityResult;
import kotlin.jvm.functions.Function1;

/**
 * Small result listeners, chosen by kind: 3 closes the login screen once forgot-password reports
 * RESULT_OK (that flow goes on in the OTP screen); 4 tells the user when the notification
 * permission was refused; 6 hands a task's success value to a Kotlin function.
 *
 * @param <T> the result type the listener receives
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class TaskListener<T> implements ActivityResultCallback<T>, OnSuccessListener<Object> {
    public final int kind;
    public final Object target;

    public TaskListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onActivityResult(T result) {
        switch (kind) {
            case 3:
                if (((ActivityResult) result).resultCode == Activity.RESULT_OK) {
                    ((Activity) target).finish();
                }
                return;
            case 4:
                if (!Boolean.TRUE.equals(result)) {
                    Toast.makeText((Activity) target, "Need To Allow Permission", Toast.LENGTH_SHORT).show();
                }
                return;
            default:
                onSuccess(result);
        }
    }

    @Override
    public void onSuccess(Object result) {
        ((Function1) target).invoke(result);
    }
}
