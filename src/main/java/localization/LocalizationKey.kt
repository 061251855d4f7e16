/*
 * The texts of the purchase details screen, each with its English default.
 */
package localization

enum class LocalizationKey(val defaultValue: String) {
    PRICE("Price"),
    EXPIRES("Expires"),
    SHARED_THROUGH_FAMILY_MEMBER("Shared through family member"),
}
