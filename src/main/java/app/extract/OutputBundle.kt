/*
 * A reader's outputs, under the name the callback adapter uses.
 */
package app.extract

typealias OutputBundle = extractors.EventTrackReader
