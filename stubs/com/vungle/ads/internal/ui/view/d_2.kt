/* Stand-in for an obfuscated Vungle video view: told when its media player finished playing, and counts the layout passes it is told of. */
package com.vungle.ads.internal.ui.view

import android.content.Context
import android.media.MediaPlayer
import android.widget.FrameLayout

class d_2(context: Context) : FrameLayout(context) {
    var completed = false
    var layoutPasses = 0

    companion object {
        @JvmStatic
        fun a(view: d_2) {
            view.layoutPasses++
        }

        @JvmStatic
        fun b(view: d_2, player: MediaPlayer?) {
            view.completed = true
        }
    }
}
