/*
 * Stand-in for Compose foundation's limited window insets under its renamed name: the insets of
 * a parent on the sides whose bits are set (16 top, 32 bottom, 15 both horizontal sides).
 */
package H

data class O_2(val parent: g0_2, val sides: Int) : g0_2
