/* A package's discount against the paywall's most expensive one: the fraction saved, and whether it is shown. */
package Uc

data class RelativeDiscount(val percentage: Double?, val shown: Boolean)
