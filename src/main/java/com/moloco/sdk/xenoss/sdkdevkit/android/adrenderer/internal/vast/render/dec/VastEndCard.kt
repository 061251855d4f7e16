/*
 * The end card of a VAST ad, with k what a click on it does.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.dec

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.AdInteraction

class VastEndCard(@JvmField val k: AdInteraction)
