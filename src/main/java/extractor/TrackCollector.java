/*
 * Collects an extractor's output: a consumer per track, the stream index, and the end of tracks.
 */
package extractor;

public interface TrackCollector {
    TrackConsumer track(int id, int type);

    void endTracks();

    void setStreamIndex(StreamIndex streamIndex);
}
