/*
 * The purchases log categories under the name billing requests use.
 */
package logging

typealias LogIntent = common.LogCategory
