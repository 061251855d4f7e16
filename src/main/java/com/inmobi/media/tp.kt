/* InMobi's native video view; a finished media player marks its playback complete. */
package com.inmobi.media

import android.media.MediaPlayer

class tp {
    var completed = false

    companion object {
        @JvmStatic
        fun a(view: tp, player: MediaPlayer?) {
            view.completed = true
        }
    }
}
