/*
 * Stand-in for an obfuscated Google Mobile Ads internal executor: n runs a task on the executor
 * it wraps. Built from a kind alone, it stands for a policy and runs tasks on the caller's thread.
 * s links a constraint anchor to another with a margin.
 */
package com.google.android.gms.internal.ads

import java.util.concurrent.Executor

class a3_2(val executor: Executor) {
    constructor(kind: Int) : this(Executor { it.run() })

    /** The callback that a hybrid request's result is handed to. */
    var c: Any? = null

    companion object {
        @JvmStatic
        fun n(wrapper: a3_2, task: Runnable) {
            wrapper.executor.execute(task)
        }

        @JvmStatic
        fun s(anchor: ui.ConstraintAnchor, target: ui.ConstraintAnchor, margin: Float, defaults: Int) {
            anchor.linkTo(target, margin)
        }
    }
}
