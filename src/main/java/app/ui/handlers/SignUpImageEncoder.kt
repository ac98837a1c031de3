/*
 * Compresses and rotation-decodes the sign-up photo, keeps the bitmap in photoBitmap, and stores
 * its quality-100 JPEG bytes in imagePath as Base64. With the DEFAULT flags, that Base64 text is
 * wrapped into lines.
 */
package app.ui.handlers

import android.graphics.Bitmap
import android.util.Base64
import com.zentano.customer.activities.SignUpActivity
import imagecompress.compressWithContext
import imagecompress.decodeRotated
import java.io.ByteArrayOutputStream
import java.io.File

suspend fun SignUpActivity.encodeSignUpImage(file: File) {
    val compressedFile = compressWithContext(this, file)
    photoBitmap = decodeRotated(compressedFile)
    val baos = ByteArrayOutputStream()
    photoBitmap!!.compress(Bitmap.CompressFormat.JPEG, 100, baos)
    val b = baos.toByteArray()
    imagePath = Base64.encodeToString(b, Base64.DEFAULT)
}
