/*
 * Serves either as a graphics layer block or as a getter, chosen by mode.
 */
package app.dispatch

import androidx.compose.ui.graphics.GraphicsLayerScope
import app.util4.e_2

// Mode 0 applies the provided value to a clipped graphics layer, other modes return the provided value.
class GraphicsLayerBlock(
    val mode: Int,
    val arg1: Function0<*>,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        if (mode == 0) {
            val scope = p1 as GraphicsLayerScope
            // arg1 must return a Number; any numeric type is converted to Float first.
            scope.a((arg1() as Number).toFloat())
            scope.clip = true
            return Unit
        }
        return arg1() as e_2
    }
}
