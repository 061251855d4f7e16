/*
 * The paywall's composable parts: the footer's texts and spacer, the loaded content, the sheet of
 * packages and the content under a sheet.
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
    currentComposer.emitNode("LoadedPaywallContent", state.rootStack, null)
}

@Composable
fun PackageSelectionSheetContent(
    sheet: PackageSelectionSheetAction.Sheet,
    state: PaywallState,
    sheetState: SheetState,
    clickHandler: SheetClickHandler,
    tracker: EventTracker
) {
    currentComposer.emitNode("PackageSelectionSheet", sheet, null)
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
