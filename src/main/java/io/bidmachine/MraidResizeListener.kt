/* Told when an MRAID view of a BidMachine ad has been resized (P). */
package io.bidmachine

import mraid.MraidView

fun interface MraidResizeListener {
    fun P(view: MraidView)
}
