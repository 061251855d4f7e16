/* Hears that an InMobi ad view became ready. */
package com.inmobi.media

import android.view.View

fun interface Nq {
    fun onViewReady(view: View)
}
