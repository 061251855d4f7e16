/*
 * The media view of a native ad: holds the ad's media data and a status (0 idle, 1 failed,
 * 2 ready) that the video load sets.
 */
package mediaview

import android.content.Context
import android.widget.FrameLayout
import media.MediaDataImpl

class NativeMediaView(context: Context, private val mediaData: MediaDataImpl?) : FrameLayout(context) {
    var loading = false
    var status = 0
        private set

    fun getNativeMediaData(): Any? = mediaData

    fun setStatus(status: Int) {
        this.status = status
    }

    fun onMediaReady() {
        loading = false
        status = 2
    }
}
