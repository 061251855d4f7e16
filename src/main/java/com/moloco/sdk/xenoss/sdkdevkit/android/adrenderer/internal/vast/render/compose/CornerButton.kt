/*
 * A corner button of an ad: with j a close state, e closes; otherwise d is told the opposite of i.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose

class CornerButton(
    @JvmField val j: Any?,
    @JvmField val i: Boolean,
    @JvmField val e: (() -> Unit)?,
    @JvmField val d: ((Boolean) -> Unit)?,
)
