/*
 * Holds a typeface result that is still pending, linked to the holder it replaced; e is the value
 * the result had when the holder was made. M keeps a key event that no handler took.
 */
package com.moloco.sdk.internal.error.crash

import android.view.KeyEvent
import textfont.TypefaceResult

class d_2(val result: TypefaceResult, val next: d_2?) {
    @JvmField
    val e: Any = result.value

    @JvmField
    var unhandledKeyEvent: KeyEvent? = null

    fun M(event: KeyEvent) {
        unhandledKeyEvent = event
    }
}
