/* The container view that Moloco's VAST renderer puts its views in. */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose

import android.content.Context
import android.widget.FrameLayout

class VastViewContainer(context: Context) : FrameLayout(context)
