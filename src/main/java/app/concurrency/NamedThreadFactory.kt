/*
 * Creates threads named with a fixed prefix chosen by kind, followed by a counter that increments
 * atomically on each newThread call. The Int constructor serves kinds 0 to 3, and the AtomicLong
 * constructor sets kind 4 with a counter the caller owns and may share.
 */
package app.concurrency

import tasks.RunnableWrapper

import java.util.concurrent.Executors
import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong

class NamedThreadFactory : ThreadFactory {
    @JvmField
    val counter: Number

    @JvmField
    val kind: Int

    constructor(kind: Int) {
        this.kind = kind
        // Kinds 0 and 2 number from 1, and kinds 1 and 3 from 0. For example, the first kind-0
        // thread gets suffix 1 and the first kind-1 thread gets suffix 0.
        counter = when (kind) {
            0 -> AtomicInteger(1)
            1 -> AtomicInteger(0)
            2 -> AtomicInteger(1)
            3 -> AtomicInteger(0)
            else -> AtomicInteger(1)
        }
    }

    constructor(counter: AtomicLong) {
        kind = 4
        this.counter = counter
    }

    override fun newThread(task: Runnable): Thread {
        return when (kind) {
            0 -> Thread(task, "ConcurrencyUtil#" + (counter as AtomicInteger).getAndIncrement())
            1 -> Thread(null, task, "ALOG_SA_" + (counter as AtomicInteger).getAndIncrement())
            2 -> Thread(task, "GMA-Mediation(BG) " + (counter as AtomicInteger).getAndIncrement())
            3 -> Thread(task).apply {
                name = "arch_disk_io_" + (counter as AtomicInteger).getAndIncrement()
            }

            else -> Executors.defaultThreadFactory().newThread(RunnableWrapper(task)).apply {
                // The task runs inside a RunnableWrapper on a default-factory thread that is
                // renamed afterwards. The counter is cast to AtomicLong, so this branch needs the
                // second constructor.
                name = "awaitEvenIfOnMainThread task continuation executor" +
                        (counter as AtomicLong).andIncrement
            }
        }
    }
}
