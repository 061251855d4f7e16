/* A paywall locale, under the name the paywall state keeps the picked one by. */
package e1

typealias a_2 = paywallui.LocaleId
