/* A component that holds one other component (c). */
package ui.tabcontrol

class A2_2(@JvmField val c: J1_2) : J1_2
