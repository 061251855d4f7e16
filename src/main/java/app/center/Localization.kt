/* The customer center's texts in the user's language, under the name its detail rows use. */
package app.center

typealias Localization = localization.Localization
