/*
 * The media code's checks: checkState fails on a false state, and logWarning writes a warning under
 * the tag.
 */
package compat

import android.util.Log

object MediaAssert {
    @JvmStatic
    fun checkState(state: Boolean) {
        if (!state) throw IllegalStateException()
    }

    @JvmStatic
    fun logWarning(tag: String, message: String) {
        Log.w(tag, message)
    }
}
