/*
 * A bid from the ad server: its markup (a), the notice URL it reports a win to (c), its extension
 * (d), and its width (g) and height (h) in dp when it names them.
 */
package com.moloco.sdk.internal.ortb.model

class Bid(
    @JvmField val a: String,
    @JvmField val c: String? = null,
    @JvmField val d: BidExtension = BidExtension(),
    @JvmField val g: Int? = null,
    @JvmField val h: Int? = null
)
