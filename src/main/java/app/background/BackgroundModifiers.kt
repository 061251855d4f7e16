/*
 * Adds a component's background, in the shape given, to its modifier chain: a background of one
 * or more colors, or of one color.
 */
package app.background

import androidx.compose.ui.Modifier
import graphics.Shape

object BackgroundModifiers {
    data class Background(val colors: List<Any>, val shape: Shape?) : Modifier.Element

    fun background(modifier: Modifier, style: styles.BackgroundStyles, shape: Shape?): Modifier =
        modifier.then(Background(style.colors, shape))

    fun background(modifier: Modifier, style: paywallui.BackgroundStyles, shape: Shape?): Modifier =
        modifier.then(Background(listOf(style.color), shape))
}
