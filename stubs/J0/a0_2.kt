/* Stand-in for the UI runtime's Placeable under its renamed name. */
package J0

typealias a0_2 = layout.Placeable
