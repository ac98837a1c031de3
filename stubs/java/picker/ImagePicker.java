// Stand-in for com.github.dhaval2404:imagepicker's ImagePicker.Builder (no registry here serves that library).
package picker;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

import imagesource.ImageSource;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Builds the Intent that takes an image from the chosen source (the host's camera or gallery) and
 * hands it to a callback, which starts it for a result; the app's result callback reads the image
 * from the returned data.
 */
public final class ImagePicker {
    /** The extra that carries the size limit in bytes, as the picker library names it. */
    public static final String EXTRA_IMAGE_MAX_SIZE = "extra.image_max_size";

    public final Activity activity;
    public ImageSource source = ImageSource.GALLERY;
    /** Largest image size in bytes; 0 means no limit. */
    public long maxSize;

    public ImagePicker(Activity activity) {
        this.activity = activity;
    }

    public void start(Function1<? super Intent, Unit> onIntent) {
        Intent intent = source == ImageSource.CAMERA
                ? new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                : new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.putExtra(EXTRA_IMAGE_MAX_SIZE, maxSize);
        onIntent.invoke(intent);
    }
}
