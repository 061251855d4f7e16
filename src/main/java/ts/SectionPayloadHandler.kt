/*
 * Handles the payload of one transport stream table section after init sets it up.
 */
package ts

import mediautil.ByteReader
import mediautil.TimestampAdjuster
import output.ExtractorOutputSink
import tracks.TrackIdGenerator

interface SectionPayloadHandler {
    fun init(timestampAdjuster: TimestampAdjuster, output: ExtractorOutputSink, idGenerator: TrackIdGenerator)

    fun consume(data: ByteReader)
}
