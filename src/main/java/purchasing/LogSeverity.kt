/*
 * Levels of the purchases log, under the name the purchase error code reads.
 */
package purchasing

typealias LogSeverity = app.purchases2.LogLevel
