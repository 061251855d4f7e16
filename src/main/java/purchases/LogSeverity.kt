/*
 * Levels of the purchases log, under the name the offline entitlements code uses.
 */
package purchases

typealias LogSeverity = app.purchases2.LogLevel
