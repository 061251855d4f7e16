/*
 * The name under which callback code refers to log message categories.
 */
package logging

typealias LogCategory = common.LogCategory
