/*
 * The frozen last frame shown once a VAST ad's linear part ends.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.freeze

class FreezeEffect
