package app.media;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import listeners.ProfileDialogListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Checks the camera and image-read permissions before a screen picks a photo. With both held the
 * listener picks; otherwise the missing ones are requested and the listener is told they are
 * missing (the user picks again once they are granted).
 */
public final class ImagePickerHelper {
    /** Request code of the permission request. */
    public static final int REQUEST_CODE = 2404;

    private ImagePickerHelper() {
    }

    public static void pickImage(Activity activity, ProfileDialogListener listener) {
        String imagePermission = Build.VERSION.SDK_INT >= 33
                ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;
        List<String> missing = new ArrayList<>();
        for (String permission : new String[]{Manifest.permission.CAMERA, imagePermission}) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            listener.pickImage();
        } else {
            ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), REQUEST_CODE);
            listener.onPermissionDenied();
        }
    }
}
