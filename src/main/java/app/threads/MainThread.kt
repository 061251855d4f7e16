/*
 * The main-thread runner under the name the measurement session uses.
 */
package app.threads

typealias MainThread = adutil.MainThread
