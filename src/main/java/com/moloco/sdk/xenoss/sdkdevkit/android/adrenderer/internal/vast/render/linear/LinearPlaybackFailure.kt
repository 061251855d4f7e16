/*
 * The event a VAST linear part hands on when its playback fails, carrying the error.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.VastLinearError

class LinearPlaybackFailure(val error: VastLinearError)
