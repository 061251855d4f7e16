/*
 * A track's output, under the name the chunk output code reads.
 */
package extractor

typealias TrackSink = TrackConsumer
