/* Runs an InMobi task with the application context. */
package com.inmobi.media

import android.content.Context

object r_2 {
    @JvmStatic
    fun a(context: Context, task: l_2) = task.run(context.applicationContext)
}
