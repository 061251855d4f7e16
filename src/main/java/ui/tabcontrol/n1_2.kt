/* The partial properties of tabs that an override sets, with f the background. */
package ui.tabcontrol

class n1_2(@JvmField val f: cc.n?)
