/*
 * Runs a codec with its callbacks on one thread and its input queued on another; configure sets
 * the codec up and starts both, release stops them and frees the codec.
 */
package asynccodec

import android.media.MediaCodec
import android.media.MediaCrypto
import android.media.MediaFormat
import android.os.Build
import android.os.HandlerThread
import android.view.Surface
import audio.LoudnessHelper
import codecfactory.BufferEnqueuer

class AsyncCodecAdapter(
    val codec: MediaCodec,
    val callbackThread: HandlerThread,
    val enqueuer: BufferEnqueuer,
    val loudnessHelper: LoudnessHelper?
) {
    private var configured = false

    fun release() {
        try {
            if (configured) {
                enqueuer.shutdown()
                callbackThread.quitSafely()
            }
        } finally {
            if (Build.VERSION.SDK_INT >= 35 && loudnessHelper != null) {
                loudnessHelper.removeCodec(codec)
            }
            codec.release()
        }
    }

    companion object {
        @JvmStatic
        fun configure(adapter: AsyncCodecAdapter, format: MediaFormat?, surface: Surface?, crypto: MediaCrypto?, flags: Int) {
            adapter.callbackThread.start()
            adapter.codec.configure(format, surface, crypto, flags)
            adapter.enqueuer.start()
            adapter.codec.start()
            adapter.configured = true
        }
    }
}
