/* The reporter of swallowed errors, as the posted ad jobs name it. */
package app.errors

typealias ErrorReporter = reporting.ErrorReporter
