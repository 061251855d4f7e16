/*
 * A bid's extension: its display settings (a), whether it takes the preset layout (b), its player
 * settings (c), its markup extension (d) and its click overlay (e).
 */
package com.moloco.sdk.internal.ortb.model

class BidExtension(
    @JvmField val a: BidDisplaySettings? = null,
    @JvmField val b: Boolean = false,
    @JvmField val c: PlayerExtension? = null,
    @JvmField val d: MarkupExtension? = null,
    @JvmField val e: OverlayExtension? = null
)
