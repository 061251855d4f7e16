/* Tells a listener that an InMobi ad view is ready. */
package com.inmobi.media

import android.view.View

object Oq {
    @JvmStatic
    fun a(view: View, listener: Nq) = listener.onViewReady(view)
}
