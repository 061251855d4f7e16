/*
 * Supplies a log message when asked, under the name the logging code reads.
 */
package app.logging

typealias MessageSupplier = inject.ValueFactory
