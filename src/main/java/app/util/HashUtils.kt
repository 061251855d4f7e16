/* Appends formatted log text to a prefix, as the billing log names it. */
package app.util

typealias HashUtils = format.Formats
