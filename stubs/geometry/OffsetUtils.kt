/*
 * Stand-in for the UI runtime's packed offset arithmetic under a second name: it is Offsets.
 */
package geometry

typealias OffsetUtils = Offsets
