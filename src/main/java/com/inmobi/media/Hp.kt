/* Tells a listener that an InMobi ad view is ready. */
package com.inmobi.media

import android.view.View

object Hp {
    @JvmStatic
    fun a(view: View, listener: Gp) = listener.onViewReady(view)
}
