/*
 * Stand-in for Chartboost's start-up task: a runs it with the application context. a and b given
 * a container build its components "qj_2.a" and "qj_2.b".
 */
package com.chartboost.sdk.impl

import android.content.Context

class qj_2(private val task: (Context) -> Unit) {
    companion object {
        @JvmStatic
        fun a(context: Context, startUp: qj_2) = startUp.task(context.applicationContext)

        @JvmStatic
        fun a(container: xk): Any? = container.factory("qj_2.a")

        @JvmStatic
        fun b(container: xk): Any? = container.factory("qj_2.b")
    }
}
