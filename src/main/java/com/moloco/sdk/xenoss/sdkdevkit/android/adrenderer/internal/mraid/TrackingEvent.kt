/*
 * An event of an MRAID ad that is tracked.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid

enum class TrackingEvent {
    ClickThrough
}
