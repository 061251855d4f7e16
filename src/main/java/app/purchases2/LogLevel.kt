/*
 * Levels of the purchases log, lowest first; a line is written when its level is at or above the
 * configured one.
 */
package app.purchases2

enum class LogLevel { VERBOSE, DEBUG, INFO, WARN, ERROR }
