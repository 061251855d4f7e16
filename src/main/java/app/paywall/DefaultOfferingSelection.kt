/* The offering selection that shows the current offering. */
package app.paywall

import com.revenuecat.purchases.ui.revenuecatui.OfferingSelection

class DefaultOfferingSelection private constructor() : OfferingSelection() {
    companion object {
        @JvmField
        val INSTANCE = DefaultOfferingSelection()
    }
}
