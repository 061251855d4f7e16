/*
 * A bid's close button spec: where the button goes and how long it waits before it shows.
 */
package com.moloco.sdk.internal.ortb.model

data class BidCloseButtonSpec(val position: String, val delaySeconds: Int)
