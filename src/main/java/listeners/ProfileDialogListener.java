package listeners;

/** A screen that picks a photo: told to pick once the permissions are held, or that they aren't. */
public interface ProfileDialogListener {

    void pickImage();

    void onPermissionDenied();
}
