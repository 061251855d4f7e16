/*
 * The name under which the billing shutdown code refers to log message categories.
 */
package logging

typealias LogIntent = LogCategory
