/* The purchases log's current handler, under the name the identity and attribute calls use. */
package backend

typealias LoggerHolder = logging.LoggerHolder
