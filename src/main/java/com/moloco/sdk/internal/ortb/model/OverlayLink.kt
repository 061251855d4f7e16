/*
 * A click overlay's link: its URL (a) and its id (b).
 */
package com.moloco.sdk.internal.ortb.model

class OverlayLink(@JvmField val a: String? = null, @JvmField val b: String? = null)
