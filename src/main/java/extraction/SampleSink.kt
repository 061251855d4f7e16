/*
 * Receives the samples of one extracted track.
 */
package extraction

interface SampleSink
