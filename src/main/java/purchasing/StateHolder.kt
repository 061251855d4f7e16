/*
 * Holds the purchases layer's current state, replaced as a whole.
 */
package purchasing

import app.purchases2.PurchasesState

class StateHolder(@Volatile var state: PurchasesState) {
    fun current(): PurchasesState = state
}
