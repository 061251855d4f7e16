/*
 * Stand-in for one of Compose foundation's lambdas under its renamed name; case 7 runs the captured
 * action at the size the captured state holds.
 */
package O

import androidx.compose.runtime.MutableState

class h_2(private val caseId: Int, private val first: Any?, private val second: Any?) : () -> Unit {
    override fun invoke() {
        if (caseId == 7) {
            @Suppress("UNCHECKED_CAST")
            (first as S.L_2).a((second as MutableState<Any?>).value as j1.l_2)
        }
    }
}
