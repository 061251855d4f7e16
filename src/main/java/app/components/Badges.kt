/*
 * The badge composables of a paywall stack. badge lays the stack, its badge right below it and one
 * background behind both out through BadgedBackgroundLayout. badgeOverlay and badgeNested compose
 * the stack with its badge at the alignment given, over the stack's edge or within it.
 */
@file:JvmName("Badges")

package app.components

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.actions.PurchaseLambda
import app.callbacks.ItemCallbacks
import app.dispatch.BadgedBackgroundLayout
import app.dispatch.ComponentUpdater
import app.dispatch.PaywallContentUpdater
import app.dispatch.PaywallData
import app.dispatch.PaywallStackContent
import app.geometry.Size
import briletra.BrileTra
import paywall.StackScope

/**
 * Unlike the aligned variants, this emits no child content itself: the stack, its badge and the
 * background go to the measure policy, which lays them out. isFullscreen and showBadge reach only
 * that policy.
 */
fun badge(
    data: PaywallData,
    scope: StackScope,
    badgeStyle: BrileTra,
    isFullscreen: Boolean,
    callbacks: Function2<*, *, *>,
    itemCallbacks: ItemCallbacks,
    onClick: Function0<*>,
    modifier: Modifier,
    onDismiss: Function0<*>,
    showBadge: Boolean,
    composer: Composer,
    changed: Int,
    changed1: Int,
) {
    // The group key differs from both keys alignedBadge uses, so the three badge forms never share
    // a restart group.
    val restartComposer = composer.startRestartGroup(1434811447)
    val measurePolicy = BadgedBackgroundLayout(data, scope, callbacks, itemCallbacks, onClick, onDismiss, isFullscreen, badgeStyle, showBadge)
    restartComposer.emitNode("SubcomposeLayout", measurePolicy, modifier)
    // The updater keeps every argument, both change masks included, so the group can be rerun with
    // the same inputs. It is attached to the scope that endRestartGroup returns, so it must follow
    // that call.
    restartComposer.endRestartGroup().block = PaywallContentUpdater(
        data, scope, badgeStyle, isFullscreen, callbacks, itemCallbacks, onClick, modifier, onDismiss, showBadge, changed, changed1,
    )
}

/**
 * Delegates with mode 0, which picks the overlay node name and group key.
 */
fun badgeOverlay(
    data: PaywallData,
    scope: StackScope,
    badgeStyle: BrileTra,
    alignment: Size,
    callbacks: Function2<*, *, *>,
    itemCallbacks: ItemCallbacks,
    onClick: Function0<*>,
    modifier: Modifier,
    onDismiss: Function0<*>,
    enabled: Boolean,
    composer: Composer,
    changed: Int,
    changed1: Int,
) = alignedBadge(data, scope, badgeStyle, alignment, callbacks, itemCallbacks, onClick, modifier, onDismiss, enabled, composer, changed, changed1, 0)

/**
 * Delegates with mode 1, which picks the nested node name and its own group key. Otherwise this is
 * the same as badgeOverlay.
 */
fun badgeNested(
    data: PaywallData,
    scope: StackScope,
    badgeStyle: BrileTra,
    alignment: Size,
    callbacks: Function2<*, *, *>,
    itemCallbacks: ItemCallbacks,
    onClick: Function0<*>,
    modifier: Modifier,
    onDismiss: Function0<*>,
    enabled: Boolean,
    composer: Composer,
    changed: Int,
    changed1: Int,
) = alignedBadge(data, scope, badgeStyle, alignment, callbacks, itemCallbacks, onClick, modifier, onDismiss, enabled, composer, changed, changed1, 1)

/**
 * mode is only compared with 0, so any nonzero value behaves as nested.
 */
private fun alignedBadge(
    data: PaywallData,
    scope: StackScope,
    badgeStyle: BrileTra,
    alignment: Size,
    callbacks: Function2<*, *, *>,
    itemCallbacks: ItemCallbacks,
    onClick: Function0<*>,
    modifier: Modifier,
    onDismiss: Function0<*>,
    enabled: Boolean,
    composer: Composer,
    changed: Int,
    changed1: Int,
    mode: Int,
) {
    val restartComposer = composer.startRestartGroup(if (mode == 0) -1281497462 else 1913285245)
    // The alignment is the node's value, and the children compose inside its block.
    restartComposer.emitNode(if (mode == 0) "BadgeOverlay" else "BadgeNested", alignment, modifier) {
        // The stack content is composed first and the badge second, so the badge is the later
        // child of the node. The enabled flag reaches only the stack content.
        PaywallStackContent(data, scope, callbacks, itemCallbacks, onClick, onDismiss, enabled)(restartComposer, 0)
        PurchaseLambda(badgeStyle, scope, callbacks, itemCallbacks, 2)(restartComposer, 0)
    }
    // mode is stored too, so a rerun keeps the overlay or nested choice.
    restartComposer.endRestartGroup().block = ComponentUpdater(
        data, scope, badgeStyle, alignment, callbacks, itemCallbacks, onClick, modifier, onDismiss, enabled, changed, changed1, mode,
    )
}
