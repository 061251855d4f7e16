/* How a paywall behaves: whether it may be dismissed before a purchase; defaults lets it. */
package app.paywall

data class PaywallSettings(val dismissible: Boolean) {
    companion object {
        fun defaults() = PaywallSettings(true)
    }
}
