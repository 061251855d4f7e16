/*
 * Stand-in for the constraint layout's reference to a child, by id, with the anchors of its sides.
 */
package ui

class LayoutReference(val id: Any) {
    val topAnchor = ConstraintAnchor("top")

    val bottomAnchor = ConstraintAnchor("bottom")

    val startAnchor = ConstraintAnchor("start")

    val endAnchor = ConstraintAnchor("end")
}
