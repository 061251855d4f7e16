/*
 * The key that VAST tracking entries are grouped under.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model

class VastTrackingKey
