/*
 * Stand-in for the constraint layout's anchor of one side: the anchors or references it is linked
 * to, with their margins.
 */
package ui

class ConstraintAnchor(val side: String) {
    val links = ArrayList<Pair<Any, Float>>()

    fun linkTo(reference: Any, margin: Float) {
        links.add(reference to margin)
    }
}
