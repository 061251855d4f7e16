/*
 * Stand-in for an obfuscated Google Mobile Ads internal executor: n runs a task on the executor
 * it wraps.
 */
package com.google.android.gms.internal.ads

import java.util.concurrent.Executor

class a3_2(val executor: Executor) {
    companion object {
        @JvmStatic
        fun n(wrapper: a3_2, task: Runnable) {
            wrapper.executor.execute(task)
        }
    }
}
