/*
 * Composes a tracked button again with the same arguments and changed bits.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui

import androidx.compose.runtime.Composer
import app.platform.AppHelpers
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.AdButtonAction
import lambdas.ComposableLambdaHolder
import runtime.GroupComposer
import ui.UiModifier

/**
 * The fields keep the arguments of AppHelpers.trackButton in the order that call takes them.
 */
class b_2(
    private val modifier: UiModifier?,
    private val buttonTracker: AdButtonAction,
    private val onButtonRendered: (Any?) -> Unit,
    private val content: ComposableLambdaHolder,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    /**
     * force is not used, and composer must be a GroupComposer or the cast throws
     * ClassCastException.
     */
    override fun invoke(composer: Composer, force: Int) {
        // changed or 1 sets the lowest bit, so 4 is passed as 5. defaults is passed unchanged.
        AppHelpers.trackButton(modifier, buttonTracker, onButtonRendered, content, composer as GroupComposer, changed or 1, defaults)
    }
}
