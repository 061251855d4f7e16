/*
 * Builds the panel's enter and exit transition pair with e_2.p, using the same arguments except
 * the last, 4 for enter and 6 for exit.
 */
package app.ui.panel

import A.J_2
import A.X_2
import A.v_2
import B.e_2
import kotlin.jvm.internal.Lambda

object PanelTransitionSpec : Lambda<J_2>(1), (v_2) -> J_2 {

    override fun invoke(scope: v_2): J_2 {
        val enter = X_2.b(e_2.p(220, 0, null, 4), 2)
        val exit = X_2.c(e_2.p(220, 0, null, 6), 2)
        return J_2(enter, exit)
    }
}
