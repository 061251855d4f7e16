/*
 * The purchases log's current handler, under the name the paywall warming reads.
 */
package purchases

typealias PurchasesLogger = billing.logging.PurchasesLogger
