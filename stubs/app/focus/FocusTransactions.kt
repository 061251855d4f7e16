/* Stands in for the UI runtime's focus transactions: a focus request on a target that handles focus through its owner. */
package app.focus

object FocusTransactions {
    @JvmStatic
    fun requestFocus(target: FocusTargetNode, direction: Int, origin: FocusOrigin): Boolean {
        if (!target.isAttached) {
            return false
        }
        return target.performFocus(direction)
    }
}
