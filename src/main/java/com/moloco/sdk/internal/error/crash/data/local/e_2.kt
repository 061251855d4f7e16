/*
 * A crash log upload (obfuscated name): b is its sender and d the name it sends under. Built from
 * seven parts, it is the transport runtime's uploader: b the context holder, d the backends, and
 * parts the event store, work scheduler, executor, guard and clock. Used for creative downloads,
 * f holds the download state and h the requests still running; f() marks the state complete once
 * none are left, and c tells observers of a downloaded uri.
 */
package com.moloco.sdk.internal.error.crash.data.local

import android.content.Context
import android.net.Uri
import creative.CreativeState

class e_2(val b: Any?, val d: Any?) {
    var parts: List<Any?> = emptyList()
        private set

    @JvmField
    var f: Any? = null

    @JvmField
    var h: Any? = null

    constructor(context: Any?, backends: Any?, eventStore: Any?, workScheduler: Any?, executor: Any?, guard: Any?, clock: Any?) :
        this(context, backends) {
        parts = listOf(eventStore, workScheduler, executor, guard, clock)
    }

    fun f() {
        val state = f as CreativeState? ?: return
        if ((h as Collection<*>?).isNullOrEmpty()) {
            state.completed = true
        }
    }

    companion object {
        @JvmStatic
        fun c(state: e_2, context: Context, uri: Uri) {
            context.contentResolver.notifyChange(uri, null)
        }
    }
}
