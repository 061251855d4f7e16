/*
 * The purchases log's current handler, under the name the storefront callback reads.
 */
package app.dispatch2

typealias PurchasesLogger = purchases.PurchasesLogger
