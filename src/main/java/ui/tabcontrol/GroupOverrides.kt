/* The partial properties of a group that an override sets, with h its background. */
package ui.tabcontrol

class GroupOverrides(@JvmField val h: cc.n?)
