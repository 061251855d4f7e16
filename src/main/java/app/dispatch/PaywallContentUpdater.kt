/*
 * Recomposition callback that calls the badge composable again with the values captured when it
 * was created, plus the composer it receives.
 */
package app.dispatch

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.components.badge
import app.purchases.ItemCallbacks
import briletra.BrileTra
import paywall.StackScope

class PaywallContentUpdater(
    val paywallData: PaywallData,
    val theme: StackScope,
    val backgroundStyle: BrileTra,
    val windowPlacement: Boolean,
    val overlayContent: Function2<*, *, *>,
    val badgeStyle: ItemCallbacks,
    val onStackClick: Function0<*>,
    val modifier: Modifier,
    val onDismiss: Function0<*>,
    val isEnabled: Boolean,
    val changed: Int,
    val changed1: Int,
) : (Composer, Int) -> Unit {
    /**
     * The incoming changedFlags are ignored; the stored changed value is passed with its lowest
     * bit set, and changed1 goes through updateChangedFlags unaltered.
     */
    override fun invoke(composer: Composer, changedFlags: Int) {
        badge(
            paywallData,
            theme,
            backgroundStyle,
            windowPlacement,
            overlayContent,
            badgeStyle,
            onStackClick,
            modifier,
            onDismiss,
            isEnabled,
            composer,
            updateChangedFlags(changed or 1),
            updateChangedFlags(changed1),
        )
    }
}
