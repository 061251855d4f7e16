/*
 * Hands the image picker's outcome to its caller: the picked Uri or the error.
 */
package picker

import android.net.Uri
import upload.UploadError

class ImagePickerDelegate(private val onResult: (Uri?, UploadError?) -> Unit) {
    fun handleResult(uri: Uri) = onResult(uri, null)

    fun handleError(error: UploadError) = onResult(null, error)
}
