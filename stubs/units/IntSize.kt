/* Stand-in for the UI runtime's IntSize under another name. */
package units

typealias IntSize = PackedIntSize
