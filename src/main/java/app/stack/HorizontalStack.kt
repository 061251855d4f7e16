/*
 * The horizontal and vertical stacks of a paywall. Each makes the spacing scope of its axis from
 * the stack's distribution, spacing and size, lets the content fill it in, then emits its row or
 * column node and composes the content in it. Spread distributions get a weighted spacer at each
 * end as well (space-around and space-evenly), unless the stack fills that axis or a child does.
 */
@file:JvmName("Stacks")

package app.stack

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.dispatch.ColumnSpacingItem
import app.dispatch.SpacingItem
import app.geometry.Dimension
import app.geometry.FillDimension
import app.geometry.SizeValue
import layout.ColumnLayoutScope
import layout.LayoutWeight
import layout.RowLayoutScope
import paywall.properties.HorizontalDimension
import paywall.properties.VerticalDimension
import runtime.compose.f_2
import sizing.HorizontalDistribution

private fun weightedSpacer(key: Int) = f_2(key, { weight: Any?, composer: Any?, _: Any? ->
    H.c_2.b(composer as Composer, LayoutWeight(Modifier, weight as Float, true))
}, true)

private fun edgeSpacer(distribution: HorizontalDistribution, axis: Dimension, childFills: Boolean, renderer: f_2, composer: Composer) {
    val spread = distribution == HorizontalDistribution.SPACE_AROUND || distribution == HorizontalDistribution.SPACE_EVENLY
    if (spread && axis !is FillDimension && !childFills) renderer(1.0f, composer, 0)
}

@Suppress("UNCHECKED_CAST")
fun HorizontalStack(size: SizeValue, dimension: HorizontalDimension, spacing: Float, modifier: Modifier, content: Any?, composer: Composer, changed: Int) {
    val scope = SpacingItem(dimension.distribution, spacing, weightedSpacer(-1290404434), size.width)
    (content as (Any) -> Unit)(scope)
    composer.emitNode("Row", dimension, modifier) {
        edgeSpacer(scope.distribution, scope.width, scope.visible, scope.renderer, composer)
        scope.content(ColumnLayoutScope(), composer, changed)
        edgeSpacer(scope.distribution, scope.width, scope.visible, scope.renderer, composer)
    }
}

@Suppress("UNCHECKED_CAST")
fun VerticalStack(size: SizeValue, dimension: VerticalDimension, spacing: Float, modifier: Modifier, content: Any?, composer: Composer, changed: Int) {
    val scope = ColumnSpacingItem(dimension.distribution, spacing, weightedSpacer(1578813104), size.height)
    (content as (Any) -> Unit)(scope)
    composer.emitNode("Column", dimension, modifier) {
        edgeSpacer(scope.distribution, scope.height, scope.visible, scope.renderer, composer)
        scope.content(RowLayoutScope(), composer, changed)
        edgeSpacer(scope.distribution, scope.height, scope.visible, scope.renderer, composer)
    }
}
