/*
 * Carries the distribution, gap size, renderer and width read by SpacedItemsLambda's row case;
 * visible starts false.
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
}
