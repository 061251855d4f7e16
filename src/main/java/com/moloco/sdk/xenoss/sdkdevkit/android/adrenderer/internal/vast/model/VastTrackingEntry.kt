/*
 * A VAST tracking entry; b is its value.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model

class VastTrackingEntry(val b: String)
