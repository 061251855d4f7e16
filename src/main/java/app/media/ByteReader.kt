/*
 * The byte reader, under the name the media box code uses.
 */
package app.media

typealias ByteReader = app.util3.ParsableBytes
