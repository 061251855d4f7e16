/*
 * Stand-in for the UI runtime's measurable child of a constraint layout: its parent data, which
 * holds its layout id, and its measuring within packed constraints.
 */
package layout

interface Measurable {
    val parentData: Any?

    fun measure(constraints: Long): Placeable
}
