/*
 * Stand-in for the constraint layout's scope of one child: its anchors, its parent, its horizontal
 * bias and its width and height rules.
 */
package constraints

import ui.ConstraintAnchor

class ConstraintScope(val reference: LayoutReference, val parent: LayoutReference) {
    val topAnchor: ConstraintAnchor
        get() = reference.topAnchor

    var horizontalBias = 0.5f

    var width: SizeDimension? = null

    var height: SizeDimension? = null

    companion object {
        @JvmStatic
        fun linkHorizontally(scope: ConstraintScope, start: ConstraintAnchor, end: ConstraintAnchor, bias: Float, defaults: Int) {
            scope.reference.startAnchor.linkTo(start, 0f)
            scope.reference.endAnchor.linkTo(end, 0f)
            scope.horizontalBias = bias
        }
    }
}
