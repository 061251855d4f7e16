/*
 * Joins a prefix and the text built after it: the text helpers' withPrefix, under the name the
 * track set code uses.
 */
package strings

typealias StringUtil = support.Strings
