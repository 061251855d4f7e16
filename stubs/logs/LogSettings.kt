/* The purchases log's configured level, under another package. */
package logs

typealias LogSettings = logging.LogSettings
