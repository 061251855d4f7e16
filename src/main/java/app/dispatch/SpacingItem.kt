/*
 * Carries the distribution, gap size, renderer and width read by SpacedItemsLambda's row case;
 * visible starts false. hasFillChild and content are visible and fallbackRenderer as the
 * stack's content names them.
 */
package app.dispatch

import app.geometry.Dimension
import app.geometry.SpacingDistribution
import runtime.compose.f_2

class SpacingItem(
    val distribution: SpacingDistribution,
    val spacing: Float,
    val renderer: f_2,
    val width: Dimension,
) {
    var visible: Boolean = false

    var fallbackRenderer: f_2 = SpacingDefaults.EmptyComposable

    var hasFillChild: Boolean by this::visible

    var content: f_2 by this::fallbackRenderer
}
