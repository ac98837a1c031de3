/*
 * Helpers that turn image files into upright bitmaps using the EXIF Orientation tag. decodeRotated
 * decodes a whole file and hands it to rotateByExif, which ImageCompressJob also calls on bitmaps
 * it decoded itself.
 */
package imagecompress;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.File;

public abstract class ImageUtils {
    public static final String FILE_SEPARATOR = File.separator;

    public static final Bitmap decodeRotated(File file) {
        Intrinsics.checkNotNullParameter(file, "imageFile");
        Bitmap bitmapDecodeFile = BitmapFactory.decodeFile(file.getAbsolutePath());
        Intrinsics.checkNotNullExpressionValue(bitmapDecodeFile, "this");
        return rotateByExif(file, bitmapDecodeFile);
    }

    // Rotates the bitmap to match the EXIF orientation stored in the file.
    public static final Bitmap rotateByExif(File file, Bitmap bitmap) {
        try {
            Intrinsics.checkNotNullParameter(file, "imageFile");
            // A missing tag reads as 0. Only 3, 6 and 8 add a rotation, of 180, 90 and 270
            // degrees; every other value keeps an identity matrix and the bitmap passes through
            // unrotated.
            int attributeInt = new ExifInterface(file.getAbsolutePath()).getAttributeInt("Orientation", 0);
            Matrix matrix = new Matrix();
            if (attributeInt == 3) {
                matrix.postRotate(180.0f);
            } else if (attributeInt == 6) {
                matrix.postRotate(90.0f);
            } else if (attributeInt == 8) {
                matrix.postRotate(270.0f);
            }
            Bitmap bitmapCreateBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            Intrinsics.checkNotNullExpressionValue(bitmapCreateBitmap, "Bitmap.createBitmap(bitm\u2026map.height, matrix, true)");
            return bitmapCreateBitmap;
        } catch (Throwable undeclared) {
            // The ExifInterface constructor can throw IOException, which reaches callers unchanged
            // through sneakyThrow.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
