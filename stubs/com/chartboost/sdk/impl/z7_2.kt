/* Stand-in for an obfuscated Chartboost class: b and a hand a download's progress to the listener. */
package com.chartboost.sdk.impl

object z7_2 {
    @JvmStatic
    fun b(listener: y6, progress: bl.a_2?): Any {
        listener.handed += "b" to progress
        return Unit
    }

    @JvmStatic
    fun a(listener: y6, progress: bl.a_2?): Any {
        listener.handed += "a" to progress
        return Unit
    }
}
