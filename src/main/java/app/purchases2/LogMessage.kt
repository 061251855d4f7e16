/*
 * The name under which task code refers to lazily built purchases log messages.
 */
package app.purchases2

typealias LogMessage = PurchasesLogMessage
