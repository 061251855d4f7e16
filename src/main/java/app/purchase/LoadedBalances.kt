/*
 * Wraps a loaded list of balances as a BalanceState value. Equality, hash and text all come from
 * that list alone.
 */
package app.purchase

internal class LoadedBalances internal constructor(
    val balances: List<*>
) : BalanceState {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoadedBalances) return false

        // Lists compare element by element, so two instances holding equal balances in the same
        // order are equal.
        if (balances != other.balances) return false

        return true
    }

    override fun hashCode(): Int {
        return balances.hashCode()
    }

    override fun toString(): String {
        return "Loaded(virtualCurrencyBalanceData=$balances)"
    }
}
