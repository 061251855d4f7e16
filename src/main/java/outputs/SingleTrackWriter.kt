/*
 * The one output that every track of a stream is written to.
 */
package outputs

import extraction.SampleSink

class SingleTrackWriter : SampleSink
