/*
 * The queue of one track's samples, where an extractor's output for that track goes.
 */
package source

import extractor.TrackConsumer

class SampleBuffer : TrackConsumer
