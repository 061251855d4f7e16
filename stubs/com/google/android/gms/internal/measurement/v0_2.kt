/*
 * Stand-in for an obfuscated Google Analytics measurement task: run sets the measurement's user id
 * (kind 0); Queue runs such tasks in order.
 */
package com.google.android.gms.internal.measurement

class v0_2(private val measurement: Queue, private val value: String?, private val kind: Int) : Runnable {
    class Queue {
        @Volatile
        var userId: String? = null

        @Synchronized
        fun c(task: Runnable) {
            task.run()
        }
    }

    override fun run() {
        if (kind == 0) {
            measurement.userId = value
        }
    }
}
