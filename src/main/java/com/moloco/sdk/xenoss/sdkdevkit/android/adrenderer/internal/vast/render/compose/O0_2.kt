/*
 * A callback of the VAST renderer with no argument, run after a click is handled.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose

fun interface O0_2 {
    fun invoke()
}
