/* One subscription option as the paywall lists it for its offer listener. */
package app.paywall

import app.billing.SubscriptionOffer

class OfferItem(val offer: SubscriptionOffer)
