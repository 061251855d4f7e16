/*
 * BidMachine's global switches: logging and test mode. b collects a bid token for a placement:
 * it is kept among the tokens and handed to the callback.
 */
package io.bidmachine

import android.content.Context
import java.util.UUID

object BidMachine {
    @JvmStatic
    var loggingEnabled = false
        private set

    @JvmStatic
    var testMode = false
        private set

    @JvmStatic
    fun e(enabled: Boolean): Any {
        loggingEnabled = enabled
        return Unit
    }

    @JvmStatic
    fun j(enabled: Boolean): Any {
        testMode = enabled
        return Unit
    }

    @JvmStatic
    fun b(callback: BidTokenCallback, context: Context, config: AdPlacementConfig) {
        val token = BidToken(UUID.randomUUID().toString(), config)
        v0_2.tokens[token.id] = token
        callback.onCollected(token.id)
    }
}
