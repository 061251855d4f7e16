/*
 * A resolved paywall colour, as ARGB.
 */
package styles

data class Color(val argb: Int)
