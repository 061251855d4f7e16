/*
 * Hears whether a download request completed, with the uri of the file, or failed.
 */
package requests

import android.net.Uri
import downloads.DownloadRequest

interface RequestListener {
    fun onRequestCompleted(request: DownloadRequest, uri: Uri)

    fun onRequestFailed(request: DownloadRequest)
}
