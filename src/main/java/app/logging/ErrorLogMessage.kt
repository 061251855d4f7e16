/* Builds a purchases log message only when it is written, under the name the result adapter uses. */
package app.logging

typealias ErrorLogMessage = app.purchases2.PurchasesLogMessage
