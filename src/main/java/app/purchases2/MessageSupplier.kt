/*
 * The name under which restore code refers to lazily built purchases log messages.
 */
package app.purchases2

typealias MessageSupplier = PurchasesLogMessage
