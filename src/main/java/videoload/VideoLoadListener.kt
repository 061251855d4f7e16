/*
 * Told whether a video load gave a file.
 */
package videoload

import android.net.Uri
import vast.VastRequest

interface VideoLoadListener {
    fun onVideoLoaded(load: VideoLoad, videoFileUri: Uri, vastRequest: VastRequest)

    fun onVideoLoadFailed(load: VideoLoad)
}
