/*
 * The paywall's stack layout: a stack node of the style, in which the style's children are laid
 * out along its dimension, with its spacing and height, through ItemListContent in a restart group that ItemListContentLambda
 * composes again. The stack's own insets are none: a paywall's stack sits below the window's top
 * inset.
 */
@file:JvmName("PaywallLayouts")

package paywall.stack

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import app.callbacks.ItemCallbacks
import app.dispatch.ItemListContent
import app.dispatch.ItemListContentLambda
import app.dispatch.PaywallData
import app.geometry.FitDimension
import app.geometry.SizeValue
import briletra.BrileTra
import paywall.StackScope

private object NoInsets : WindowInsets {
    override fun d(density: Density, layoutDirection: LayoutDirection) = 0

    override fun b(density: Density, layoutDirection: LayoutDirection) = 0

    override fun a(density: Density) = 0

    override fun c(density: Density) = 0
}

@Suppress("FunctionName")
fun PaywallLayout(
    style: BrileTra,
    stackScope: StackScope,
    itemContent: (StackScope, Int) -> Unit,
    modifier: Modifier,
    onClick: Function0<Unit>?,
    enabled: Boolean,
    onDismiss: Function0<Unit>?,
    itemCallbacks: ItemCallbacks,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    val restartComposer = composer.startRestartGroup(-1618325004)
    val state = PaywallData(
        style.children, mutableStateOf(style.dimension), mutableStateOf(Dp(style.spacing)),
        SizeValue(FitDimension, style.height), mutableStateOf(null), false, false, style,
    )
    restartComposer.emitNode("Stack", style, null) {
        ItemListContent(state, NoInsets, null, stackScope, itemContent, itemCallbacks)(modifier, Modifier, restartComposer, 0)
    }
    restartComposer.endRestartGroup().block =
        ItemListContentLambda(style, stackScope, itemContent, modifier, onClick, enabled, onDismiss, itemCallbacks, changed, defaults, 0)
}
