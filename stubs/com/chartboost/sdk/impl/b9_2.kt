/*
 * Stand-in for an obfuscated Chartboost task: a keeps the error a step of it failed with.
 */
package com.chartboost.sdk.impl

class b9_2 {
    val errors = ArrayList<Throwable>()

    companion object {
        @JvmStatic
        fun a(task: b9_2, error: Throwable) {
            task.errors.add(error)
        }
    }
}
