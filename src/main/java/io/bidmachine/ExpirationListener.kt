/* Hears that a cached item expired. */
package io.bidmachine

interface ExpirationListener {
    fun onExpired(item: Any)
}
