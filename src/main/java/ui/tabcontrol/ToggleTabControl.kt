/* A tab control made of a toggle, laid out in a. */
package ui.tabcontrol

class ToggleTabControl(@JvmField val a: ComponentNode)
