/*
 * Recomposition callback that replays a call to one of two badge composables with the values
 * captured at creation, picking the target by mode. Both targets get identical arguments in the
 * same order, so a change to one parameter list needs the same change in both branches.
 */
package app.dispatch

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.components.badgeNested
import app.components.badgeOverlay
import app.geometry.Size
import app.purchases.ItemCallbacks
import briletra.BrileTra
import paywall.StackScope

// Mode 0 recomposes badgeOverlay, any other mode badgeNested.
class ComponentUpdater(
    val pagerData: PaywallData,
    val style: StackScope,
    val interactionStyle: BrileTra,
    val contentDescription: Size,
    val layoutInfo: Function2<*, *, *>,
    val onClick: ItemCallbacks,
    val onAction: Function0<*>,
    val modifier: Modifier,
    val onScreenMeasured: Function0<*>,
    val isInteractive: Boolean,
    val changed: Int,
    val changed1: Int,
    val mode: Int,
) : (Composer, Int) -> Unit {
    /**
     * The caller's changedFlags are not used; only the captured changed and changed1 reach the
     * composable, with the lowest bit of changed always set.
     */
    override fun invoke(composer: Composer, changedFlags: Int) {
        // Any mode other than 0, negative values included, falls through to badgeNested.
        if (mode == 0) {
            badgeOverlay(
                pagerData,
                style,
                interactionStyle,
                contentDescription,
                layoutInfo,
                onClick,
                onAction,
                modifier,
                onScreenMeasured,
                isInteractive,
                composer,
                updateChangedFlags(changed or 1),
                updateChangedFlags(changed1),
            )
        } else {
            badgeNested(
                pagerData,
                style,
                interactionStyle,
                contentDescription,
                layoutInfo,
                onClick,
                onAction,
                modifier,
                onScreenMeasured,
                isInteractive,
                composer,
                updateChangedFlags(changed or 1),
                updateChangedFlags(changed1),
            )
        }
    }
}
