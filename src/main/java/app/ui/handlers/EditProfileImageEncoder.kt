/*
 * Turns a picked profile image file into a Base64 string: the file is compressed, decoded with
 * rotation applied, re-encoded in memory as JPEG at quality 100, and both the bitmap and text are
 * stored on the activity.
 */
package app.ui.handlers

import android.graphics.Bitmap
import android.util.Base64
import com.zentano.customer.activities.EditProfileActivity
import imagecompress.compressWithContext
import imagecompress.decodeRotated
import java.io.ByteArrayOutputStream
import java.io.File

suspend fun EditProfileActivity.encodeEditProfileImage(file: File) {
    val compressedFile = compressWithContext(this, file)
    selectedBitmap = decodeRotated(compressedFile)
    val baos = ByteArrayOutputStream()
    selectedBitmap!!.compress(Bitmap.CompressFormat.JPEG, 100, baos)
    val b = baos.toByteArray()
    imageUrl = Base64.encodeToString(b, Base64.DEFAULT)
}
