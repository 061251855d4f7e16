/*
 * Decoder work posted to a handler's thread: kind 9 records a release and kind 25 a start in
 * the decoder's stats.
 */
package media

import app.codec.MultiCallbackAdapter
import playback.DecoderStats

class PostedTask(val kind: Int, val adapter: MultiCallbackAdapter, val stats: DecoderStats) : Runnable {
    override fun run() {
        synchronized(stats) {
            when (kind) {
                9 -> stats.releaseCount++
                25 -> stats.startCount++
            }
        }
    }
}
