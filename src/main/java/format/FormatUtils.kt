/*
 * The formatted-text helpers, under the name the cache key code reads.
 */
package format

typealias FormatUtils = Formats
