/* Told when an MRAID view of a BidMachine ad has been resized (P). */
package io.bidmachine

import mraid.MraidView

fun interface g0_2 {
    fun P(view: MraidView)
}
