/*
 * The linear part of a VAST ad, with z what a click on it does.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.AdInteraction

class g_2(@JvmField val z: AdInteraction)
