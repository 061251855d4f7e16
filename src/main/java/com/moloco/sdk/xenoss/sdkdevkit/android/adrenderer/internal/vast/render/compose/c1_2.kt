/*
 * Composes an HTML resource's view again with the same resource, modifier and changed bits; kind 0
 * is the restart after no web view was found, kind 1 after it was shown.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose

import androidx.compose.runtime.Composer
import app.platform.AppHelpers
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.HtmlResource
import runtime.GroupComposer
import ui.UiModifier

class c1_2(
    private val htmlResource: HtmlResource,
    private val modifier: UiModifier?,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        AppHelpers.htmlResourceView(htmlResource, modifier, composer as GroupComposer, changed or 1)
    }
}
