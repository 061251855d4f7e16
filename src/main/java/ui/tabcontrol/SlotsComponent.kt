/* A component with a main child (c) and two optional ones (d, e). */
package ui.tabcontrol

class SlotsComponent(@JvmField val c: J1_2, @JvmField val d: J1_2?, @JvmField val e: J1_2?) : J1_2
