/*
 * Keeps the loudness controller of an audio session and the codecs registered with it;
 * unregisterCodec takes a codec off both.
 */
package audio

import android.media.LoudnessCodecController
import android.media.MediaCodec

class LoudnessControllerHelper {
    var controller: LoudnessCodecController? = null
    val codecs = HashSet<MediaCodec>()

    fun unregisterCodec(codec: MediaCodec) {
        if (codecs.remove(codec)) {
            controller?.removeMediaCodec(codec)
        }
    }
}
