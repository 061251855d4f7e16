/*
 * A sample's bytes read from a media stream, under the name the callback adapter uses.
 */
package app.media

typealias SampleData = parsing.ParsableBuffer
