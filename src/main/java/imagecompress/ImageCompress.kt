package imagecompress

import android.graphics.Bitmap
import app.ui.handlers.BaseActivity
import java.io.File
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Top-level forms of the Java statics, for the Kotlin image encoders: compressWithContext runs
 * WithContextKt's compression job off the main thread and returns the compressed file.
 */
suspend fun compressWithContext(activity: BaseActivity, file: File): File =
    suspendCoroutineUninterceptedOrReturn<File> { WithContextKt.compressWithContext(activity, file, it) }

/** The file's bitmap, turned upright by its EXIF orientation. */
fun decodeRotated(file: File): Bitmap = ImageUtils.decodeRotated(file)
