/*
 * Stand-in for an obfuscated Chartboost task: a keeps the error a step of it failed with; b starts a
 * task for a context.
 */
package com.chartboost.sdk.impl

import android.content.Context

class b9_2 {
    val errors = ArrayList<Throwable>()

    companion object {
        @JvmStatic
        fun a(task: b9_2, error: Throwable) {
            task.errors.add(error)
        }

        @JvmStatic
        fun b(context: Context): b9_2 = b9_2()
    }
}
