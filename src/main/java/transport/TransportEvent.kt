/*
 * An event to send: its payload, its priority and the product it belongs to.
 */
package transport

data class TransportEvent(val payload: Any?, val priority: Priority, val productData: ProductData)
