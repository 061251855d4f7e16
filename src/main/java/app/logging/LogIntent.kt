/*
 * The name under which restore code refers to log message categories.
 */
package app.logging

typealias LogIntent = logging.LogCategory
