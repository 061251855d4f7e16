/*
 * What a purchases log line is about.
 */
package purchases

typealias LogCategory = common.LogCategory
