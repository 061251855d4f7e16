/*
 * Hears an ad renderer's error, as the SDK's error text.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

fun interface RendererErrorListener {
    fun a(error: String)
}
