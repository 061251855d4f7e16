/*
 * View calls from API 29.
 */
package viewcompat

import android.view.View
import android.view.contentcapture.ContentCaptureSession

/**
 * Reads a view's content capture session, a call that exists from API 29.
 */
object ViewApi29 {
    @JvmStatic
    fun getContentCaptureSession(view: View): ContentCaptureSession? = view.contentCaptureSession
}
