/* No background on a paywall's component. */
package cc

object j_2 : n()
