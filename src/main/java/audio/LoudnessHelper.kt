/*
 * Keeps the codecs registered with a loudness controller, and takes a codec off both when it is
 * released. The codec adapters read the controller as codecController or controller, and take a
 * codec off with removeCodec or unregisterCodec.
 */
package audio

import android.media.LoudnessCodecController
import android.media.MediaCodec
import android.os.Build

class LoudnessHelper(val codecController: Any?) {
    val codecs = HashSet<Any?>()

    val controller: Any?
        get() = codecController

    fun removeCodec(codec: MediaCodec) {
        if (codecs.remove(codec) && Build.VERSION.SDK_INT >= 35) {
            (codecController as LoudnessCodecController?)?.removeMediaCodec(codec)
        }
    }

    fun unregisterCodec(codec: MediaCodec) = removeCodec(codec)
}
