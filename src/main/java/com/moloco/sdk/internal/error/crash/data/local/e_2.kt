/*
 * A crash log upload (obfuscated name): b is its sender and d the name it sends under. Built from
 * seven parts, it is the transport runtime's uploader: b the context holder, d the backends, and
 * parts the event store, work scheduler, executor, guard and clock.
 */
package com.moloco.sdk.internal.error.crash.data.local

class e_2(val b: Any?, val d: Any?) {
    var parts: List<Any?> = emptyList()
        private set

    constructor(context: Any?, backends: Any?, eventStore: Any?, workScheduler: Any?, executor: Any?, guard: Any?, clock: Any?) :
        this(context, backends) {
        parts = listOf(eventStore, workScheduler, executor, guard, clock)
    }
}
