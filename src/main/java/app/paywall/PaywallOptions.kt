/*
 * What a paywall is shown with: the offering, whether a dismiss button shows, its fonts, its
 * listeners, settings and actions, the custom values its texts read, and the app's own purchase
 * handler, if any.
 */
package app.paywall

import app.fonts.CustomFontProvider
import com.revenuecat.purchases.ui.revenuecatui.OfferingSelection
import events.StateSnapshot

data class PaywallOptions(
    val offeringSelection: OfferingSelection,
    val shouldDisplayDismissButton: Boolean,
    val fontProvider: CustomFontProvider?,
    val activityListener: StateSnapshot,
    val listener: StateSnapshot,
    val settings: PaywallSettings,
    val dismissRequest: Function0<*>,
    val activityAction: Function3<*, *, *, *>,
    val customVariables: Map<String, Any?>,
    val purchaseHandler: Any?,
) : Mb.PaywallDisplayOptions
