/* Builds a purchases log message only when it is written, under the name the attribute sync uses. */
package app.purchases2

typealias ErrorLogMessage = PurchasesLogMessage
