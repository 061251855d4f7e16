/*
 * A store feature that the purchases layer can check for, under the name Play Billing knows it by.
 */
package billing

enum class BillingFeature(val playBillingClientName: String) {
    SUBSCRIPTIONS("subscriptions"),
    SUBSCRIPTIONS_UPDATE("subscriptionsUpdate"),
    PRICE_CHANGE_CONFIRMATION("priceChangeConfirmation"),
}
