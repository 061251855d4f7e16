/* Stand-in for the UI runtime's pointer change under another package. */
package input

typealias PointerChange = pointer.PointerChange
