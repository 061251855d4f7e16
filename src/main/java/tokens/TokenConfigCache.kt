/*
 * A paywall locale by its language tag, under the name the localized URLs are looked up by.
 */
package tokens

typealias TokenConfigCache = paywallui.LocaleId
