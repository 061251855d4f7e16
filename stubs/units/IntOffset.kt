/* Stand-in for the UI runtime's IntOffset under another name. */
package units

typealias IntOffset = j1.j_2
