/*
 * A paywall's localized variable texts by key.
 */
package paywallui

typealias LocalizationMap = Map<VariableLocalizationKey, String>
