/*
 * Told of the store products found, by product id.
 */
package app.dispatch2

typealias OfferingsResultHandler = (Map<String, Any?>) -> Unit
