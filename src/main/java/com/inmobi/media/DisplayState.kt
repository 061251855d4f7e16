/* InMobi's display state (obfuscated name): the last window insets, orientation and screen parameters that it was handed, with the context they came from. */
package com.inmobi.media

import android.content.Context
import android.view.WindowInsets

object DisplayState {
    var insets: WindowInsets? = null
    var orientation = 0
    val parameters = HashMap<Any?, Any?>()
    var context: Context? = null

    @JvmStatic
    fun b(insets: WindowInsets, context: Context) {
        this.insets = insets
        this.context = context
    }

    @JvmStatic
    fun a(orientation: Int, context: Context) {
        this.orientation = orientation
        this.context = context
    }

    @JvmStatic
    fun a(parameters: Map<*, *>, context: Context) {
        this.parameters.putAll(parameters)
        this.context = context
    }
}
