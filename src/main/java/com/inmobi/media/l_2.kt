/* An InMobi task that needs a Context. */
package com.inmobi.media

import android.content.Context

fun interface l_2 {
    fun run(context: Context)
}
