/*
 * A view's content capture session, with the view it belongs to.
 */
package capture

import android.view.View
import android.view.contentcapture.ContentCaptureSession

class ContentCaptureSessionWrapper(val session: ContentCaptureSession, val view: View)
