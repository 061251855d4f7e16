/*
 * The texts of the purchase details screen, the customer center's detail rows and the restore and
 * support dialogs, each with its English default.
 */
package localization

/**
 * Each entry carries the English text that Localization.getString returns when its map holds no
 * text for that key. A missing translation therefore shows this default instead of failing, and
 * renaming an entry changes the key that is looked up.
 */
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
    /**
     * PurchaseListItem reads this key through the StringKey and Strings aliases to label the
     * restore row.
     */
    RESTORE_PURCHASES("Restore purchases"),
    /**
     * The default ends in a single ellipsis character, not three dots.
     */
    PURCHASES_RESTORING("Restoring purchases…"),
    PURCHASES_RECOVERED("Purchases restored"),
    PURCHASES_RECOVERED_EXPLANATION("Your purchases are active again on this account."),
    PURCHASES_NOT_FOUND("No purchases found"),
    PURCHASES_NOT_RECOVERED("No purchases could be restored for this account. Contact support if you need help."),
    DONE("Done"),
    DISMISS("Dismiss"),
    NO_THANKS("No thanks"),
    CONTACT_SUPPORT("Contact support"),
    DESCRIPTION("Describe the problem and we will get back to you by email."),
    EMAIL("Email"),
    ENTER_EMAIL("Enter your email"),
    INVALID_EMAIL_ERROR("Enter a valid email address"),
}
