/*
 * Lays out a paywall stack, a badge and a background through three named subcompositions measured
 * in a fixed order. The stack and the badge come first because the background's fixed size is
 * derived from their placeables. All three placeables then go to BadgedPlacementBlock, which
 * positions them.
 */
package app.dispatch

import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import app.actions.PurchaseLambda
import app.purchases.ItemCallbacks
import briletra.BrileTra
import paywall.StackScope

// Measures the stack, puts the badge below it and sizes the background to cover both.
class BadgedBackgroundLayout(
    val stackScope: PaywallData,
    val theme: StackScope,
    val content: Function2<*, *, *>,
    val badgeStyle: ItemCallbacks,
    val onStackClick: Function0<*>,
    val onBackgroundClick: Function0<*>,
    val isFullscreen: Boolean,
    val backgroundStyle: BrileTra,
    val showBadge: Boolean,
) : (SubcomposeMeasureScope, Constraints) -> MeasureResult {
    override fun invoke(scope: SubcomposeMeasureScope, constraints: Constraints): MeasureResult {
        val stackContent = PaywallStackContent(
            stackScope,
            theme,
            content,
            badgeStyle,
            onStackClick,
            onBackgroundClick,
            isFullscreen,
        )
        // The slot ids "stack", "badge" and "background" must stay distinct, because subcompose
        // tells compositions apart by id within one measure pass.
        val stackPlaceable = scope.subcompose("stack", ComposableLambdaImpl(-860942241, stackContent, true))
            .first()
            .measure(constraints)
        val badgeContent = PurchaseLambda(backgroundStyle, theme, content, badgeStyle, 2)
        val badgePlaceable = scope.subcompose("badge", ComposableLambdaImpl(1320174436, badgeContent, true))
            .first()
            .measure(constraints)
        val width = stackPlaceable.width
        // The badge's height is added even when showBadge is false, and its width is ignored; e.g.
        // a 320x200 stack and a 90x40 badge give a 320x240 layout.
        val height = stackPlaceable.height + badgePlaceable.height
        val backgroundContent = BackgroundState(backgroundStyle, stackScope, showBadge, stackPlaceable)
        val backgroundMeasurable = scope.subcompose("background", ComposableLambdaImpl(2132615431, backgroundContent, true))
            .first()
        // Fixed constraints force the background to exactly the combined width and height,
        // whatever the incoming constraints allow.
        val backgroundPlaceable = backgroundMeasurable.measure(Constraints.fixed(width, height))
        return scope.layout(
            width,
            height,
            emptyMap(),
            BadgedPlacementBlock(backgroundPlaceable, showBadge, badgePlaceable, stackPlaceable, 0),
        )
    }
}
