/*
 * Holds a typeface result that is still pending, linked to the holder it replaced; e is the value
 * the result had when the holder was made. M keeps a key event that no handler took. Built from a
 * context, a load callback and a measurement session, it is the crash handler of a fullscreen ad.
 * Built from the application and a folder name, it is the crash storage: c and d.
 */
package com.moloco.sdk.internal.error.crash

import android.app.Application
import android.content.Context
import android.view.KeyEvent
import textfont.TypefaceResult

class d_2(val result: TypefaceResult?, val next: d_2?) {
    @JvmField
    val e: Any? = result?.value

    var context: Context? = null
    var callback: Any? = null
    var measurer: Any? = null

    constructor(context: Context, callback: Any?, measurer: Any?) : this(null, null) {
        this.context = context
        this.callback = callback
        this.measurer = measurer
    }

    var c: Any? = null
    var d: Any? = null

    constructor(application: Application, folderName: String) : this(null, null) {
        c = application
        d = folderName
    }

    @JvmField
    var unhandledKeyEvent: KeyEvent? = null

    fun M(event: KeyEvent) {
        unhandledKeyEvent = event
    }
}
