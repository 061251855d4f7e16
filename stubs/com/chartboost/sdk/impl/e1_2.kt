/* Stand-in for an obfuscated Chartboost video player: told when its media player finished playing. */
package com.chartboost.sdk.impl

import android.media.MediaPlayer

class e1_2 {
    var completed = false

    companion object {
        @JvmStatic
        fun a(player: e1_2, mediaPlayer: MediaPlayer?) {
            player.completed = true
        }
    }
}
