/*
 * A shape component's resolved style: its brush, border, shadow and outline, with the partial it
 * came from.
 */
package presentation

import briletra.ShapeStyle
import partials.ShapePartial
import styles.Border
import styles.Brush
import styles.Shape

data class PresentedShapePartial(
    val brush: Brush?,
    val border: Border?,
    val shape: Shape?,
    val style: ShapeStyle?,
    val partial: ShapePartial,
)
