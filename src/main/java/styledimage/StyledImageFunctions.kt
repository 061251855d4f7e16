/*
 * The modifier builders of a styled image: its container's and its image's decorations, and the
 * overlay laid over the image, each a background layer.
 */
package styledimage

import androidx.compose.ui.Modifier
import app.background.BackgroundModifiers
import styles.BackgroundStyles

object StyledImageFunctions {
    @JvmField
    val containerDecoration: (Modifier, BackgroundStyles) -> Modifier = { modifier, background ->
        BackgroundModifiers.background(modifier, background, null)
    }

    @JvmField
    val imageDecoration = containerDecoration

    @JvmField
    val overlay = containerDecoration
}
