/*
 * A track output that keeps nothing, under the name the chunk output code reads.
 */
package extractor

typealias DiscardingTrackSink = DiscardingTrackConsumer
