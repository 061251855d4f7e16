/* Runs an InMobi task with the application context. */
package com.inmobi.media

import android.content.Context

object AppContextTaskRunner {
    @JvmStatic
    fun a(context: Context, task: ContextTask) = task.run(context.applicationContext)
}
