/*
 * Consumes one track's output.
 */
package extractor;

public interface TrackConsumer {
}
