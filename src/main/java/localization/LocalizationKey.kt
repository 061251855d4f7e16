/*
 * The texts of the purchase details screen and the customer center's detail rows, each with its
 * English default.
 */
package localization

enum class LocalizationKey(val defaultValue: String) {
    PRICE("Price"),
    EXPIRES("Expires"),
    SHARED_THROUGH_FAMILY_MEMBER("Shared through family member"),
    PRODUCT_NAME("Product name"),
    PAID_PRICE("Paid price"),
    FREE("Free"),
    STATUS("Status"),
    ACTIVE("Active"),
    INACTIVE("Inactive"),
    NEXT_RENEWAL("Next renewal"),
    UNSUBSCRIBED_AT("Unsubscribed at"),
    BILLING_ISSUE_DETECTED_AT("Billing issue detected at"),
    GRACE_PERIOD_EXPIRES_AT("Grace period expires at"),
    PERIOD_TYPE("Period type"),
    TRIAL_PERIOD("Trial period"),
    INTRODUCTORY_PRICE("Introductory price"),
    REFUNDED_AT("Refunded at"),
    HISTORY_LATEST_PURCHASE_DATE("Latest purchase date"),
}
