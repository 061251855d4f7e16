/* Stand-in for an obfuscated Vungle video view: told when its media player finished playing. */
package com.vungle.ads.internal.ui.view

import android.media.MediaPlayer

class d_2 {
    var completed = false

    companion object {
        @JvmStatic
        fun b(view: d_2, player: MediaPlayer?) {
            view.completed = true
        }
    }
}
