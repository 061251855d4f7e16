/* Stand-in for the UI runtime's TransformOrigin constants: the centre, as two packed fractions. */
package app.graphics

import packing.Packing

object TransformOrigins {
    val center: Long = Packing.packFloats(0.5f, 0.5f)
}
