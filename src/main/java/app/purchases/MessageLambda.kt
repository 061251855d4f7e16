/* Builds a purchases log message only when it is written, under the name the receipt history uses. */
package app.purchases

typealias MessageLambda = app.purchases2.PurchasesLogMessage
