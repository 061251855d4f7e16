/*
 * The colour scheme a paywall's composables read.
 */
@file:JvmName("LocalColorsKt")

package paywallui

import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import theme.ColorScheme

val LocalColors: CompositionLocal<ColorScheme> = staticCompositionLocalOf { error("No colour scheme provided") }
