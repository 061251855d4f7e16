/*
 * A vertical stack's spacing scope: the distribution, gap size, weighted-spacer renderer and height
 * that SpacedItemsLambda's column case reads, whether a child fills the height, and the content
 * that composes the children (nothing until it is set).
 */
package app.dispatch

import app.geometry.Dimension
import app.geometry.SpacingDistribution
import runtime.compose.f_2

class ColumnSpacingItem(
    val distribution: SpacingDistribution,
    val spacing: Float,
    val renderer: f_2,
    val height: Dimension,
) {
    var hasFillChild: Boolean = false

    val visible: Boolean
        get() = hasFillChild

    var content: f_2 = SpacingDefaults.EmptyComposable
}
