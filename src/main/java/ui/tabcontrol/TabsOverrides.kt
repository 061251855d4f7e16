/* The partial properties of tabs that an override sets, with f the background. */
package ui.tabcontrol

class TabsOverrides(@JvmField val f: cc.n?)
