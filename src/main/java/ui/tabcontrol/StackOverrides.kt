/* The partial properties of a stack that an override sets, with f its background. */
package ui.tabcontrol

class StackOverrides(@JvmField val f: cc.n?)
