/* The purchases log's handler and continuation resumer, as the message cache names it. */
package app.common

typealias PurchasesLogger = purchases.PurchasesLogger
