/*
 * A native-ad event tracker: the event type, the tracking method and the URL, if any.
 */
package com.moloco.sdk.internal.publisher.nativead.model

data class NativeEventTracker(val event: Int, val method: Int, val url: String?)
