/*
 * Makes a value when asked, under the name the pipeline code reads.
 */
package inject

typealias InstanceFactory<T> = ValueFactory
