/* A tab control made of buttons, laid out in a. */
package ui.tabcontrol

class M2_2(@JvmField val a: J1_2)
