/*
 * Encodes a payment image as Base64 the same way as the profile and sign-up encoders, keeping the
 * bitmap in imageBitmap and the text in pendingText. It then shows the bitmap in the preview and
 * hides the progress indicator.
 */
package app.ui.handlers

import android.graphics.Bitmap
import android.util.Base64
import com.zentano.customer.activities.PaymentActivity
import imagecompress.compressWithContext
import imagecompress.decodeRotated
import java.io.ByteArrayOutputStream
import java.io.File

suspend fun PaymentActivity.encodePaymentImage(file: File) {
    val compressedFile = compressWithContext(this, file)
    imageBitmap = decodeRotated(compressedFile)
    val baos = ByteArrayOutputStream()
    imageBitmap!!.compress(Bitmap.CompressFormat.JPEG, 100, baos)
    val b = baos.toByteArray()
    pendingText = Base64.encodeToString(b, Base64.DEFAULT)
    previewImage?.setImageBitmap(imageBitmap)
    setProgressVisible(false)
}
