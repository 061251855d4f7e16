/* Stand-in for the UI runtime's pointer input change under its renamed name. */
package F0

typealias r_2 = pointer.PointerChange
