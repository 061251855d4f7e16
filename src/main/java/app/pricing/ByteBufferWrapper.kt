/*
 * The byte reader, under the name the media container code uses.
 */
package app.pricing

typealias ByteBufferWrapper = app.util3.ParsableBytes
