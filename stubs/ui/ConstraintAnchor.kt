/*
 * Stand-in for the constraint layout's anchor of one side: the references it is linked to, with
 * their margins.
 */
package ui

class ConstraintAnchor(val side: String) {
    val links = ArrayList<Pair<LayoutReference, Float>>()

    fun linkTo(reference: LayoutReference, margin: Float) {
        links.add(reference to margin)
    }
}
