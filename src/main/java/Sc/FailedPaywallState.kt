/* A failed state of the paywall, with a the purchases error behind it. */
package Sc

import com.revenuecat.purchases.PurchasesError

class FailedPaywallState(@JvmField val a: PurchasesError)
