/*
 * A button's size on the ad, in pixels.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.core.services

data class AdButtonSize(val width: Float, val height: Float)
