/*
 * Bytes read from a media stream, under the name the callback adapter uses.
 */
package app.tasks2

typealias StreamData = media.ParsableBytes
