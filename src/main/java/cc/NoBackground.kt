/* No background on a paywall's component. */
package cc

object NoBackground : n()
