/*
 * Where a button sits on the ad, in pixels from the top left.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.core.services

data class AdButtonPosition(val x: Float, val y: Float)
