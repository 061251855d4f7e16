/* A paywall's localized variable texts, under the name a text component's state keeps them by. */
package Zc

typealias f_2 = paywallui.LocalizationMap
