/* A subscription option, as the offer listener names it. */
package app.billing

typealias SubscriptionOffer = products.SubscriptionOption
