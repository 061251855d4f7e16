/* The purchases log's handler, as the test store names it. */
package app.logging

typealias PurchasesLogger = billing.logging.PurchasesLogger
