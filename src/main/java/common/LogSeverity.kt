/*
 * The name under which task code refers to log levels.
 */
package common

typealias LogSeverity = app.purchases2.LogLevel
