/* A tab control made of buttons, laid out in a. */
package ui.tabcontrol

class ButtonsTabControl(@JvmField val a: ComponentNode)
