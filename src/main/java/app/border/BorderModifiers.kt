/*
 * Adds a component's border, in the shape given, to its modifier chain.
 */
package app.border

import androidx.compose.ui.Modifier
import graphics.Shape
import styles.BorderStyles

object BorderModifiers {
    data class Border(val style: BorderStyles, val shape: Shape?) : Modifier.Element

    fun border(modifier: Modifier, style: BorderStyles, shape: Shape?): Modifier = modifier.then(Border(style, shape))
}
