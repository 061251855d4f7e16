/*
 * The name under which task code refers to log levels.
 */
package app.purchases2

typealias LogSeverity = LogLevel
