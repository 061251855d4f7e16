/*
 * The purchase details screen's texts in the user's language; a key without a text gives its
 * English default.
 */
package localization

class Localization(private val strings: Map<LocalizationKey, String>) {
    fun getString(key: LocalizationKey): String = strings[key] ?: key.defaultValue

    fun string(key: LocalizationKey): String = getString(key)

    operator fun get(key: LocalizationKey): String = getString(key)
}
