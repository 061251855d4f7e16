/*
 * BidMachine's global switches: logging and test mode.
 */
package io.bidmachine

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
}
