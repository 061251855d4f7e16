/* Whether a package's purchase goes ahead, answered once through resolve. */
package purchasedecisions

class PurchaseDecision(private val onResolved: (Boolean) -> Unit) {
    fun resolve(proceed: Boolean) = onResolved(proceed)
}
