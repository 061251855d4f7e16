/*
 * Recomposes AdUtils.ClickableImage with the arguments it was called with.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui

import app.util3.AdUtils
import graphics.Shape
import painting.PainterRef
import runtime.Composer
import ui.Modifier

/**
 * Each field keeps one argument of AdUtils.ClickableImage, in the order that call takes them.
 */
class C_2(
    val painter: PainterRef,
    val onClick: () -> Unit,
    val modifier: Modifier?,
    val enabled: Boolean,
    val contentDescription: String?,
    val tint: Long,
    val size: Long,
    val iconSize: Long,
    val shape: Shape?,
    val background: Long,
    val changed: Int,
    val defaults: Int,
) : (Any?, Any?) -> Any? {
    /**
     * The second argument is ignored, and composer must be a runtime.Composer or the cast throws
     * ClassCastException.
     */
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        // changed or 1 sets the lowest bit before a0.x_2.w: 6 becomes 7, and 7 stays 7.
        AdUtils.ClickableImage(
            painter, onClick, modifier, enabled, contentDescription, tint, size, iconSize, shape, background,
            composer as Composer, a0.x_2.w(changed or 1), defaults,
        )
        return Unit
    }
}
