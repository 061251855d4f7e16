/* Appends formatted log text to a prefix, under the name the product change log uses. */
package formatting

typealias HashUtils = format.Formats
