/* The customer center's text keys, under the name its detail rows use. */
package app.center

typealias StringKey = localization.LocalizationKey
