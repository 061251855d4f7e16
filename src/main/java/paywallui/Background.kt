/*
 * Draws a paywall background behind a layout, and keeps the background style of a colour across
 * recompositions.
 */
@file:JvmName("BackgroundKt")

package paywallui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

fun Modifier.background(background: BackgroundStyles, shape: Shape): Modifier =
    androidx.compose.foundation.BackgroundModifier(background.color, shape).let { then(it) }

@Composable
fun rememberBackgroundStyle(background: Color?): BackgroundStyles? =
    remember(background) { background?.let { BackgroundStyles(it) } }
