/* The partial properties of a group that an override sets, with h its background. */
package ui.tabcontrol

class X0_2(@JvmField val h: cc.n?)
