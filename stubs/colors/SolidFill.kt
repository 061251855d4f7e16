/* Stand-in for the UI runtime's SolidColor brush under a renamed package. */
package colors

import graphics.SolidBrush

fun SolidFill(color: ColorValue): SolidBrush = SolidBrush(color.value)
