/* A component that holds one other component (a). */
package ui.tabcontrol

class n2_2(@JvmField val a: J1_2) : J1_2
