/*
 * Gives a value when asked: it is the value provider of the pipeline code.
 */
package providers

typealias ValueProvider = inject.ValueProvider
