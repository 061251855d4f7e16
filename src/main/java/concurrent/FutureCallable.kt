/*
 * Starts work and gives its future, under the name the run-once code reads.
 */
package concurrent

typealias FutureCallable<T> = com.google.common.util.concurrent.AsyncCallable<T>
