/*
 * Computes each derived value of a StyledImageState, with kind choosing which one. Most kinds take
 * a field of the style; kind 1 takes the dark-mode image addresses while the state is in night mode
 * and the style has them, kind 6 fills the container with the image, and kind 16 is the shape to
 * clip to (as is any other kind), a rectangle when the style gives none.
 */
package styledimage

import app.geometry.FillDimension
import app.geometry.SizeValue
import graphics.GraphicsUtils

class StyledImageLambdas(val state: StyledImageState, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        val style = state.style
        return when (kind) {
            0 -> style.visible
            1 -> if (state.environmentFlag.value == true) style.darkImageUrls ?: style.imageUrls else style.imageUrls
            2 -> style.contentScale
            3 -> style.size
            4 -> style.background
            5 -> style.margin
            6 -> SizeValue(FillDimension, FillDimension)
            7 -> style.imageBackground
            8 -> style.padding
            9 -> style.shape
            10 -> style.border
            11 -> style.shadow
            12 -> style.overlay
            else -> style.shape ?: GraphicsUtils.RectangleShape
        }
    }
}
