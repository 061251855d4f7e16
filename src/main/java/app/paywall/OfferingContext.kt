/*
 * An offering selected by its identifier, with the context it is presented in, under the name the
 * paywall tasks use.
 */
package app.paywall

typealias OfferingContext = com.revenuecat.purchases.ui.revenuecatui.OfferingSelection.IdAndPresentedOfferingContext
