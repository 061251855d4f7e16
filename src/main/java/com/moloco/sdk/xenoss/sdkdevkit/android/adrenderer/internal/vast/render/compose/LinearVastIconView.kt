/*
 * The icon view that a linear VAST ad shows over its video: the Context it is shown in and the flow
 * of icon updates it follows.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose

import android.content.Context
import kotlinx.coroutines.flow.Flow

class LinearVastIconView(val context: Context, val icons: Flow<*>)
