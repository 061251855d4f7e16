/*
 * The index of a stream, as an extractor hands it to its collector.
 */
package extractor;

public interface StreamIndex {
}
