/*
 * A close button's look: its painter, content description, icon colour, size and background.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.Dp

data class CloseButtonStyle(
    val painter: Painter,
    val contentDescription: String,
    val color: Color,
    val size: Dp,
    val backgroundColor: Color
)
