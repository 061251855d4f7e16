/*
 * A running download's state: its progress, the total size once known (-1 before), and the
 * handler that is told when the total changes.
 */
package download

import android.os.Handler

class DownloadState(val handler: Handler?) {
    val progress = DownloadProgress()
    var totalBytes = -1L
}
