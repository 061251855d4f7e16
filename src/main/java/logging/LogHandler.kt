/*
 * The purchases log's current handler, under the name the signing code reads.
 */
package logging

typealias LogHandler = LogHandlers
