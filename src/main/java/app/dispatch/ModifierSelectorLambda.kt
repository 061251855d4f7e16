/*
 * Maps a numeric kind to one of three modifier builders so that one class serves many call sites.
 * Border kinds are 0, 5, 8, 11 and any unlisted value, shadow kinds are 1, 3, 4, 6, 9 and 12, and
 * background kinds are 2, 7 and 10. The shape is read from stateHolder on every call, so a changed
 * shape is used on the next invocation rather than fixed at construction.
 */
package app.dispatch

import a0.W0_2
import app.background.BackgroundModifiers
import app.border.BorderModifiers
import app.styles.BackgroundSpec
import app.styles.BackgroundStyle
import app.styles.BorderStyle
import app.styles.Shadow
import app.util4.ShadowModifiers
import graphics.Shape

/**
 * Applies a border, shadow or background style to a modifier, using the shape held by [stateHolder].
 */
class ModifierSelectorLambda(
    val stateHolder: W0_2<*>,
    val kind: Int,
) : (androidx.compose.ui.Modifier, Any) -> androidx.compose.ui.Modifier {
    override fun invoke(p1: androidx.compose.ui.Modifier, p2: Any): androidx.compose.ui.Modifier {
        return when (kind) {
            // Kinds 0, 5 and the else branch also pass the border result with p2.width to
            // androidx.compose.foundation.layout.a_2.k; kinds 8 and 11 return the plain border.
            0 -> androidx.compose.foundation.layout.a_2.k(BorderModifiers.border(p1, p2 as BorderStyle, stateHolder.value as Shape), p2.width)
            1 -> ShadowModifiers.shadow(p1, p2 as Shadow, stateHolder.value as Shape)
            // The cast of p2 must match the kind: 2 expects a BackgroundStyle while 7 and 10
            // expect a BackgroundSpec, and a mismatched argument throws ClassCastException.
            2 -> BackgroundModifiers.background(p1, p2 as BackgroundStyle, stateHolder.value as Shape)
            3 -> ShadowModifiers.shadow(p1, p2 as Shadow, stateHolder.value as Shape)
            4 -> ShadowModifiers.shadow(p1, p2 as Shadow, stateHolder.value as Shape)
            5 -> androidx.compose.foundation.layout.a_2.k(BorderModifiers.border(p1, p2 as BorderStyle, stateHolder.value as Shape), p2.width)
            6 -> ShadowModifiers.shadow(p1, p2 as Shadow, stateHolder.value as Shape)
            7 -> BackgroundModifiers.background(p1, p2 as BackgroundSpec, stateHolder.value as Shape)
            8 -> BorderModifiers.border(p1, p2 as BorderStyle, stateHolder.value as Shape)
            9 -> ShadowModifiers.shadow(p1, p2 as Shadow, stateHolder.value as Shape)
            10 -> BackgroundModifiers.background(p1, p2 as BackgroundSpec, stateHolder.value as Shape)
            11 -> BorderModifiers.border(p1, p2 as BorderStyle, stateHolder.value as Shape)
            12 -> ShadowModifiers.shadow(p1, p2 as Shadow, stateHolder.value as Shape)
            else -> androidx.compose.foundation.layout.a_2.k(BorderModifiers.border(p1, p2 as BorderStyle, stateHolder.value as Shape), p2.width)
        }
    }
}
