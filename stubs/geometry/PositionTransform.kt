/*
 * Stand-in for the UI runtime's offset mapping of a selection handle: turns a packed position in
 * the root into the position the text layout is asked about.
 */
package geometry

fun interface PositionTransform {
    fun transform(position: Long): Long
}
