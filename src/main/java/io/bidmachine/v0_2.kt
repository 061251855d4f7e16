/* The bid tokens that are kept, by id. */
package io.bidmachine

import java.util.concurrent.ConcurrentHashMap

object v0_2 {
    @JvmField
    val tokens = ConcurrentHashMap<String, BidToken>()

    /** Drops the token with this id. */
    @JvmStatic
    fun c(id: String) {
        tokens.remove(id)
    }
}
