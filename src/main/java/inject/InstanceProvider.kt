/*
 * Provides a value when asked, under the name the pipeline code reads.
 */
package inject

typealias InstanceProvider<T> = ValueProvider
