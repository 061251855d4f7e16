/*
 * Calls PaywallLayout again with the arguments captured at construction, so a composition can
 * restart that scope. The composer comes from the call, while the change flags come from the
 * stored changedFlags and defaultFlags. The changed argument of invoke is not used.
 */
package app.dispatch

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.codec.ItemCallbacks
import kotlin.jvm.internal.Lambda
import briletra.BrileTra as StackStyle
import paywall.StackScope
import paywall.stack.PaywallLayout

/**
 * Restart lambda that calls [PaywallLayout] again with the captured arguments.
 */
class ItemListContentLambda(
    @JvmField val style: StackStyle,
    @JvmField val stackScope: StackScope,
    @JvmField val itemContent: (StackScope, Int) -> Unit,
    @JvmField val modifier: Modifier,
    @JvmField val onClickCallback: Function0<Unit>?,
    @JvmField val isEnabled: Boolean,
    @JvmField val onDismiss: Function0<Unit>?,
    @JvmField val itemCallbacks: ItemCallbacks,
    @JvmField val changedFlags: Int,
    @JvmField val defaultFlags: Int,
    @JvmField val variant: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        when (variant) {
            0 -> {
                // The lowest bit (1) is ORed into the stored flags and passed through
                // updateChangedFlags before the call. Both variant branches make the same call, so
                // any variant value gives the same result.
                val w = updateChangedFlags(changedFlags or 1)
                PaywallLayout(
                    style,
                    stackScope,
                    itemContent,
                    modifier,
                    onClickCallback,
                    isEnabled,
                    onDismiss,
                    itemCallbacks,
                    composer,
                    w,
                    defaultFlags
                )
            }
            else -> {
                val w = updateChangedFlags(changedFlags or 1)
                PaywallLayout(
                    style,
                    stackScope,
                    itemContent,
                    modifier,
                    onClickCallback,
                    isEnabled,
                    onDismiss,
                    itemCallbacks,
                    composer,
                    w,
                    defaultFlags
                )
            }
        }
    }
}
