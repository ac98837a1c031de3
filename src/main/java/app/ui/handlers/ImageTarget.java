/*
 * Receives a loaded Bitmap and hands it to one of three screens, chosen by mode. The bitmap is
 * stored on the activity, and for the profile and sign-up screens it is also shown in the avatar
 * view. handleBitmap then looks up the file path behind the URI through the content resolver and
 * starts a coroutine in the activity's lifecycle scope to encode that file. If any step of that
 * lookup throws, it falls back to JPEG-compressing the in-memory bitmap and storing it
 * Base64-encoded in a string field on the activity.
 */
package app.ui.handlers;

import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Base64;
import androidx.lifecycle.LifecycleOwnerKt;

import app.ui.binding.ProfileBinding;
import app.ui.binding.SignUpBinding;

import com.zentano.customer.activities.EditProfileActivity;
import com.zentano.customer.activities.PaymentActivity;
import com.zentano.customer.activities.SignUpActivity;

import concurrency.CoroutineLauncher;
import runtime.NullChecks;
import targets.LoadTarget;

import java.io.ByteArrayOutputStream;
import java.io.File;

public final class ImageTarget extends LoadTarget {
    /**
     * Picks the activity type that handleBitmap casts to: 0 is EditProfileActivity, 1 is
     * PaymentActivity, and any other value is SignUpActivity. If the activity passed in does not
     * match, the cast throws ClassCastException.
     */
    public final int mode;

    /**
     * Stored as the common BaseActivity type and cast to the concrete activity in each branch of
     * handleBitmap.
     */
    public final BaseActivity activity;

    /**
     * Content URI the bitmap came from; it is queried for the file path on disk.
     */
    public final Uri uri;

    public ImageTarget(BaseActivity baseActivity, Uri uri, int mode) {
        super();
        this.mode = mode;
        this.activity = baseActivity;
        this.uri = uri;
    }

    /**
     * Left empty: this target holds no view or reference that needs clearing; the bitmap lives on
     * the activity.
     */
    @Override // targets.LoadTarget
    public final void onLoadCleared(Drawable drawable) {
    }

    @Override // targets.LoadTarget
    public final void onResourceReady(Object resource) {
        // All branches do the same thing; mode only matters in handleBitmap. resource must be a
        // Bitmap or the cast throws.
        switch (this.mode) {
            case 0:
                handleBitmap((Bitmap) resource);
                return;
            case 1:
                handleBitmap((Bitmap) resource);
                return;
            default:
                handleBitmap((Bitmap) resource);
                return;
        }
    }

    /**
     * In every mode the bitmap is assigned to the activity first, so the catch-block fallback can
     * always reach it, even when the path lookup fails.
     */
    public final void handleBitmap(Bitmap bitmap) {
        Uri uri = this.uri;
        BaseActivity baseActivity = this.activity;
        switch (this.mode) {
            case 0:
                // The cast happens outside the try so that the catch block can use
                // editProfileActivity.
                EditProfileActivity editProfileActivity = (EditProfileActivity) baseActivity;
                editProfileActivity.selectedBitmap = bitmap;
                ProfileBinding profileBinding = editProfileActivity.binding;
                if (profileBinding == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                profileBinding.avatar.setImageBitmap(bitmap);
                try {
                    // selectedBitmap was assigned just above, so the empty-string branch runs only
                    // when the bitmap passed in was null.
                    if (((EditProfileActivity) baseActivity).selectedBitmap != null) {
                        EditProfileActivity editProfileActivity2 = (EditProfileActivity) baseActivity;
                        NullChecks.checkParameter("uri", uri);
                        // Asks for the "_data" column, which for media-store URIs holds the
                        // absolute file path.
                        String[] strArr2 = {"_data"};
                        NullChecks.checkValue(editProfileActivity2);
                        Cursor query2 = editProfileActivity2.getContentResolver().query(uri, strArr2, null, null, null);
                        // These checks reject a null cursor or a null path. Any exception from
                        // them or from the query leads to the Base64 fallback in the catch below.
                        NullChecks.checkValue(query2);
                        query2.moveToFirst();
                        String string2 = query2.getString(query2.getColumnIndex(strArr2[0]));
                        NullChecks.checkExpression("getString(...)", string2);
                        query2.close();
                        File file2 = new File(string2);
                        EditProfileActivity editProfileActivity3 = (EditProfileActivity) baseActivity;
                        // Encoding continues in a coroutine in the activity's lifecycle scope, so
                        // it is cancelled if the activity is destroyed. handleBitmap returns
                        // without waiting for it.
                        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(editProfileActivity3), null, (scope, cont) -> EditProfileImageEncoderKt.encodeEditProfileImage(editProfileActivity3, file2, (kotlin.coroutines.Continuation) cont), 3);
                        return;
                    }
                    ((EditProfileActivity) baseActivity).imageUrl = "";
                    return;
                } catch (Exception unused2) {
                    Bitmap bitmap3 = editProfileActivity.selectedBitmap;
                    if (bitmap3 != null) {
                        ByteArrayOutputStream byteArrayOutputStream2 = new ByteArrayOutputStream();
                        bitmap3.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream2);
                        byte[] byteArray2 = byteArrayOutputStream2.toByteArray();
                        String encodeToString2 = Base64.encodeToString(byteArray2, 0);
                        NullChecks.checkExpression("encodeToString(...)", encodeToString2);
                        editProfileActivity.imageUrl = encodeToString2;
                        return;
                    }
                    return;
                }
            // Unlike the other two modes, there is no avatar update and no null-bitmap check here;
            // the path lookup always runs.
            case 1:
                PaymentActivity paymentActivity = (PaymentActivity) baseActivity;
                paymentActivity.imageBitmap = bitmap;
                try {
                    PaymentActivity paymentActivity2 = (PaymentActivity) baseActivity;
                    NullChecks.checkParameter("uri", uri);
                    String[] strArr3 = {"_data"};
                    NullChecks.checkValue(paymentActivity2);
                    Cursor query3 = paymentActivity2.getContentResolver().query(uri, strArr3, null, null, null);
                    NullChecks.checkValue(query3);
                    query3.moveToFirst();
                    String string3 = query3.getString(query3.getColumnIndex(strArr3[0]));
                    NullChecks.checkExpression("getString(...)", string3);
                    query3.close();
                    File file3 = new File(string3);
                    PaymentActivity paymentActivity3 = (PaymentActivity) baseActivity;
                    CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(paymentActivity3), null, (scope, cont) -> PaymentImageEncoderKt.encodePaymentImage(paymentActivity3, file3, (kotlin.coroutines.Continuation) cont), 3);
                    return;
                } catch (Exception unused3) {
                    // On failure the encoded image goes into pendingText.
                    Bitmap bitmap4 = paymentActivity.imageBitmap;
                    if (bitmap4 != null) {
                        ByteArrayOutputStream byteArrayOutputStream3 = new ByteArrayOutputStream();
                        bitmap4.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream3);
                        byte[] byteArray3 = byteArrayOutputStream3.toByteArray();
                        String encodeToString3 = Base64.encodeToString(byteArray3, 0);
                        NullChecks.checkExpression("encodeToString(...)", encodeToString3);
                        paymentActivity.pendingText = encodeToString3;
                    }
                    // In this handler, the progress indicator is hidden only on this fallback
                    // path, whether or not a bitmap was available.
                    paymentActivity.setProgressVisible(false);
                    return;
                }
            default:
                // Same flow as mode 0, but it stores into SignUpActivity's photoBitmap and
                // imagePath.
                SignUpActivity signUpActivity = (SignUpActivity) baseActivity;
                signUpActivity.photoBitmap = bitmap;
                SignUpBinding signUpBinding = signUpActivity.binding;
                if (signUpBinding == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                signUpBinding.avatar.setImageBitmap(bitmap);
                try {
                    if (((SignUpActivity) baseActivity).photoBitmap != null) {
                        SignUpActivity signUpActivity2 = (SignUpActivity) baseActivity;
                        NullChecks.checkParameter("uri", uri);
                        String[] strArr = {"_data"};
                        NullChecks.checkValue(signUpActivity2);
                        Cursor query = signUpActivity2.getContentResolver().query(uri, strArr, null, null, null);
                        NullChecks.checkValue(query);
                        query.moveToFirst();
                        String string = query.getString(query.getColumnIndex(strArr[0]));
                        NullChecks.checkExpression("getString(...)", string);
                        query.close();
                        File file = new File(string);
                        SignUpActivity signUpActivity3 = (SignUpActivity) baseActivity;
                        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(signUpActivity3), null, (scope, cont) -> SignUpImageEncoderKt.encodeSignUpImage(signUpActivity3, file, (kotlin.coroutines.Continuation) cont), 3);
                        return;
                    }
                    ((SignUpActivity) baseActivity).imagePath = "";
                    return;
                } catch (Exception unused) {
                    // Fallback: the same JPEG-and-Base64 encoding as the other modes, with the
                    // result stored in imagePath.
                    Bitmap bitmap2 = signUpActivity.photoBitmap;
                    if (bitmap2 != null) {
                        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                        bitmap2.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
                        byte[] byteArray = byteArrayOutputStream.toByteArray();
                        String encodeToString = Base64.encodeToString(byteArray, 0);
                        NullChecks.checkExpression("encodeToString(...)", encodeToString);
                        signUpActivity.imagePath = encodeToString;
                        return;
                    }
                    return;
                }
        }
    }
}
