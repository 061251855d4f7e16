/*
 * Stand-in for the UI runtime's pointer change under a renamed name: it is PointerChange.
 */
package pointer

typealias BatchEntry = PointerChange
