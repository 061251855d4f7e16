/*
 * The blur shown behind a VAST ad's linear part.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.blur

class BlurEffect
