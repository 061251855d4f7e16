/*
 * A track consumer that keeps nothing.
 */
package extractor;

public final class DiscardingTrackConsumer implements TrackConsumer {
}
