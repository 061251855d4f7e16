/* An image background of a paywall's component. */
package cc

class g_2(@JvmField val a: ec.k1_2) : n()
