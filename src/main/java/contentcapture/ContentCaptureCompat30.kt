/*
 * Content capture from API 30: a view left to decide is made important for content capture.
 */
package contentcapture

import android.view.View

object ContentCaptureCompat30 {
    @JvmStatic
    fun prepareContentCapture(view: View) {
        if (view.importantForContentCapture == View.IMPORTANT_FOR_CONTENT_CAPTURE_AUTO) {
            view.importantForContentCapture = View.IMPORTANT_FOR_CONTENT_CAPTURE_YES
        }
    }
}
