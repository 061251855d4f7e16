/*
 * A crash log upload (obfuscated name): b is its sender and d the name it sends under. Used for
 * creative downloads, f holds the download state and h the requests still running; f() marks
 * the state complete once none are left, and c tells observers of a downloaded uri.
 */
package com.moloco.sdk.internal.error.crash.data.local

import android.content.Context
import android.net.Uri
import creative.CreativeState

class e_2(val b: Any?, val d: Any?) {
    @JvmField
    var f: Any? = null

    @JvmField
    var h: Any? = null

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
