/*
 * A VAST tracking entry; b is its value.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model

class B_2(val b: String)
