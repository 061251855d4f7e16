/*
 * The product an event is logged for, by its id.
 */
package transport

data class ProductData(val productId: Int)
