/*
 * What a click on an ad does: g is told of any click, and a click-through goes to the URL c, after
 * f is told, through e.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render

class AdInteraction(
    @JvmField val c: String?,
    @JvmField val e: UrlOpener,
    @JvmField val f: (() -> Unit)?,
    @JvmField val g: (() -> Unit)?,
) {
    /** Opens a click-through URL. */
    fun interface UrlOpener {
        fun a(url: String)
    }
}
