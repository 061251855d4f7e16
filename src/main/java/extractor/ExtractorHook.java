/*
 * Receives the stream messages of an extractor.
 */
package extractor;

import app.core.StreamMessage;

public interface ExtractorHook {
    void onMessage(StreamMessage message);
}
