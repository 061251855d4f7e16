/* A range of item indexes, as the lazy list names it. */
package app.ranges

typealias IndexRange = IntRange
