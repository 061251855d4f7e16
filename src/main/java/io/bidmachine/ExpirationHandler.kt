/*
 * Expiry of loaded ads: its listener is told when an ad expires.
 */
package io.bidmachine

class ExpirationHandler {
    interface Listener {
        fun onExpired()
    }
}
