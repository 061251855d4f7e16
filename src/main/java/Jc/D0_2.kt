/*
 * Lambda bodies over a density and a state; case 2 keeps the size of the placed layout, in dp, in
 * the state.
 */
package Jc

import androidx.compose.runtime.MutableState

class D0_2(private val density: androidx.compose.ui.unit.Density, private val state: MutableState<Any?>, private val caseId: Int) : (Any?) -> Unit {
    override fun invoke(coordinates: Any?) {
        if (caseId == 2) {
            val size = (coordinates as layout.LayoutCoordinates).size
            val width = ((size shr 32).toInt() / density.density).toLong()
            val height = ((size and 0xffffffffL).toInt() / density.density).toLong()
            state.value = j1.l_2((width shl 32) or (height and 0xffffffffL))
        }
    }
}
