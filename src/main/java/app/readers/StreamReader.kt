/*
 * A stream reader's track outputs.
 */
package app.readers

import app.captions.TrackSink

class StreamReader(val outputs: Array<TrackSink>)
