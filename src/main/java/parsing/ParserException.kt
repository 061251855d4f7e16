/*
 * The error of input that cannot be parsed: it is the media library's ParserException.
 */
package parsing

typealias ParserException = androidx.media3.common.ParserException
