/*
 * Holds one item's distribution, weight, optional content and height, plus mutable fields for
 * initialization and the content now shown.
 */
package app.dispatch

import androidx.compose.runtime.internal.ComposableLambdaImpl
import app.geometry.SizeSpec
import app.geometry.SpacingDistribution

class DistributionState(
    val distribution: SpacingDistribution,
    val weight: Float,
    val content: ComposableLambdaImpl?,
    val height: SizeSpec,
) {
    var initialized: Boolean = false
    /**
     * Starts as the shared empty content until it is assigned.
     */
    var currentContent: ComposableLambdaImpl = ComposableDefaults.EMPTY_CONTENT
}
