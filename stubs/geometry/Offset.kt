/* Stand-in for the UI runtime's Offset under another name. */
package geometry

typealias Offset = PackedOffset
