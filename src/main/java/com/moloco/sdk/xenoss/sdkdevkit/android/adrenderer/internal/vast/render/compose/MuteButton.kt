/*
 * A mute button: k tells whether sound is muted, h is told of a toggle, j of the press and the
 * action that results, and i after both; l and m are where the button sits.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose

import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.AdButtonAction
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.AdButtonPress

class MuteButton(
    @JvmField var k: Boolean,
    @JvmField val h: ((Boolean) -> Unit)?,
    @JvmField val j: ((AdButtonPress, AdButtonAction) -> Unit)?,
    @JvmField val i: (() -> Unit)?,
    @JvmField val l: Any?,
    @JvmField val m: Any?,
)
