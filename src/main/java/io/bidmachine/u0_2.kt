/* Log messages about a bid token; kind 1 tells that it expired. */
package io.bidmachine

import messages.MessageSupplier

class u0_2(val token: BidToken, val kind: Int) : MessageSupplier {
    override fun get(): Any = "BidToken ${token.id} expired"
}
