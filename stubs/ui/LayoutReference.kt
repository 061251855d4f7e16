/*
 * Stand-in for the constraint layout's reference to a child, by id, with the anchors of its sides,
 * also read as top, bottom and start.
 */
package ui

class LayoutReference(val id: Any) {
    val topAnchor = ConstraintAnchor("top")

    val bottomAnchor = ConstraintAnchor("bottom")

    val startAnchor = ConstraintAnchor("start")

    val endAnchor = ConstraintAnchor("end")

    val top: ConstraintAnchor
        get() = topAnchor

    val bottom: ConstraintAnchor
        get() = bottomAnchor

    val start: ConstraintAnchor
        get() = startAnchor
}
