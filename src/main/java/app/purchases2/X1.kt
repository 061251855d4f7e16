/* The values a paywall's template variables are filled from, under the name the paywall state keeps them by. */
package app.purchases2

typealias X1 = templates.VariableValues
