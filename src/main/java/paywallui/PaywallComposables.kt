/*
 * The paywall's composable parts: the footer's texts and spacer, the loaded content, the sheet of
 * packages and the content under a sheet. The loaded content lays the state's root stack out, with
 * the scroll along its axis; the sheet lays the packages of the root stack out in a stack of their
 * own. Taps on both reach the state's item callbacks.
 */
@file:JvmName("PaywallComposablesKt")

package paywallui

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.ui.text.TextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import app.components.ComponentView
import app.geometry.FitDimension
import briletra.BrileTra
import briletra.PaywallItem
import paywall.StackScope
import scrollmodifiers.ScrollModifiers

/** The first text of [texts]; the others are shorter forms for narrow footers. */
@Composable
fun FooterButtonText(texts: IntArray, modifier: Modifier, color: Color) {
    Text(stringResource(texts.first()), modifier, TextStyle(color = color))
}

@Composable
fun FooterSpacer() {
    Spacer(Modifier.height(androidx.compose.foundation.layout.IntrinsicSize.Min))
}

@Composable
fun LoadedPaywallContent(
    state: PaywallState,
    clickHandler: suspend (PaywallAction) -> Unit,
    tracker: EventTracker,
    scrollsHorizontally: Boolean,
    scrollState: ScrollState
) {
    val scroll = if (scrollsHorizontally) ScrollModifiers.horizontal(Modifier, scrollState) else ScrollModifiers.vertical(Modifier, scrollState)
    ComponentView.render(ComponentView.Stack(state.rootStack as BrileTra), StackScope(0, 1), { _, _ -> }, scroll, state.itemCallbacks, currentComposer, 0, 0)
}

@Composable
fun PackageSelectionSheetContent(
    sheet: PackageSelectionSheetAction.Sheet,
    state: PaywallState,
    sheetState: SheetState,
    clickHandler: SheetClickHandler,
    tracker: EventTracker
) {
    val root = state.rootStack as BrileTra
    currentComposer.emitNode("PackageSelectionSheet", sheet, null) {
        val packages = BrileTra(packagesOf(root), root.spacing, FitDimension, false)
        ComponentView.render(ComponentView.Stack(packages), StackScope(0, 1), { _, _ -> }, Modifier, state.itemCallbacks, currentComposer, 0, 0)
    }
}

private fun packagesOf(stack: BrileTra): List<PaywallItem> = stack.children.flatMap {
    when (it) {
        is ComponentView.Package -> listOf(it)
        is ComponentView.Stack -> packagesOf(it.style)
        else -> emptyList()
    }
}

@Composable
fun PaywallSheetContent(
    state: PaywallState,
    background: BackgroundStyles?,
    clickHandler: suspend (PaywallAction) -> Unit,
    onDismiss: (suspend (PaywallAction) -> Unit)?,
    content: @Composable () -> Unit
) {
    currentComposer.emitNode("PaywallSheetContent", background, null) { content() }
}
