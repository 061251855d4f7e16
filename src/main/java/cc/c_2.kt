/* A colour background of a paywall's component, as ARGB. */
package cc

class c_2(@JvmField val a: Int) : n()
