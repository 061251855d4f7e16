/*
 * The media of a native ad: the video file that was loaded for it and the VAST request it came
 * from.
 */
package media

import android.net.Uri
import vast.VastRequest

class MediaDataImpl {
    var videoUri: Uri? = null
    var vastRequest: VastRequest? = null
}
