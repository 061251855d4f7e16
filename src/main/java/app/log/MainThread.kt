/*
 * The main-thread runner under the name the deferred calls use.
 */
package app.log

typealias MainThread = adutil.MainThread
