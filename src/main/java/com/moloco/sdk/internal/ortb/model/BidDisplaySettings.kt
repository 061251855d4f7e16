/*
 * How a bid is displayed: whether it has a close button (a) and the seconds before the button
 * shows (g).
 */
package com.moloco.sdk.internal.ortb.model

class BidDisplaySettings(@JvmField val a: Boolean = true, @JvmField val g: Int? = null)
