/*
 * Wraps a modifier through j0_2.a with an O_2 built from the parent and a number chosen by
 * caseIndex: 32 for cases 0, 2 and 4, 15 for cases 1, 3 and 5, and 16 otherwise.
 */
package app.dispatch

import H.O_2
import H.g0_2
import H.j0_2
import androidx.compose.ui.Modifier

class ConditionalModifierLambda(
    val parent: g0_2,
    val caseIndex: Int,
) : Function1<Modifier, Modifier> {

    override fun invoke(modifier: Modifier): Modifier {
        // The cases differ only in the flag passed along with the parent.
        when (caseIndex) {
            0, 2, 4 -> {
                return j0_2.a(modifier, O_2(parent, 32))
            }

            1, 3, 5 -> {
                return j0_2.a(modifier, O_2(parent, 15))
            }

            // Cases 6 and 7, and any other index including negative ones, all pass 16.
            6 -> {
                return j0_2.a(modifier, O_2(parent, 16))
            }

            7 -> {
                return j0_2.a(modifier, O_2(parent, 16))
            }

            else -> {
                return j0_2.a(modifier, O_2(parent, 16))
            }
        }
    }
}
