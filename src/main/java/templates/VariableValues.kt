/*
 * The values a paywall's template variables are filled from that the package does not hold: the
 * price amount to show.
 */
package templates

class VariableValues(val priceAmount: Number?)
