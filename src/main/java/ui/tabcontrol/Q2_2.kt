/* A tab control made of a toggle, laid out in a. */
package ui.tabcontrol

class Q2_2(@JvmField val a: J1_2)
