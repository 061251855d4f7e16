/*
 * Keeps the buttons shown over an ad, in the order they were shown, for click reporting.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui

import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.AdButton

class ButtonTracker {
    val buttons = ArrayList<AdButton>()

    fun track(button: AdButton) {
        buttons.add(button)
    }
}
