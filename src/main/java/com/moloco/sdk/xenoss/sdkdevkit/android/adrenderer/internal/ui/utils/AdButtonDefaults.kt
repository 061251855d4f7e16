/*
 * The ad renderer's button defaults: a the padding, b the outline, c the icon and d the
 * background colours, e the button size.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.utils

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

object AdButtonDefaults {
    @JvmField val a = Dp(8f)
    @JvmField val b = Color(0x33FFFFFF)
    @JvmField val c = Color(0xFFFFFFFF)
    @JvmField val d = Color(0x66000000)
    @JvmField val e = Dp(30f)
}
