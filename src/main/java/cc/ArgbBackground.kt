/* A colour background of a paywall's component, as ARGB. */
package cc

class ArgbBackground(@JvmField val a: Int) : n()
