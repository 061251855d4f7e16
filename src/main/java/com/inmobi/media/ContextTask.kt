/* An InMobi task that needs a Context. */
package com.inmobi.media

import android.content.Context

fun interface ContextTask {
    fun run(context: Context)
}
