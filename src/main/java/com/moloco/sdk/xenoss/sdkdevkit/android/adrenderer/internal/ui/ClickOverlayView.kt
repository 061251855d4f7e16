/*
 * A transparent view laid over a banner's ad to see its touches first.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui

import android.content.Context
import android.view.View

class ClickOverlayView(context: Context) : View(context)
