/* The purchases log's current handler, under another package. */
package logs

typealias LogHandlers = logging.LogHandlers
