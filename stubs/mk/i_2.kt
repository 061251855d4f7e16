/*
 * Stand-in for a video player holder under an obfuscated name: e is the player, when there is one,
 * and d resumes it.
 */
package mk

import android.media.MediaPlayer

class i_2(@JvmField var e: MediaPlayer?) {
    fun d() {
        e?.start()
    }
}
