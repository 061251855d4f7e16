/*
 * Lambda bodies over a screen state; case 1 is its back action, which goes back.
 */
package Jc

class r0_2(private val state: Aa.BackNavigationState, private val caseId: Int) : () -> Unit {
    override fun invoke() {
        if (caseId == 1) state.c()
    }
}
