/* A package's discount against the paywall's most expensive one: the fraction saved, and whether it is shown. */
package Uc

data class u_2(val percentage: Double?, val shown: Boolean)
