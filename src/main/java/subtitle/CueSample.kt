/*
 * An encoded subtitle cue batch and the time it starts.
 */
package subtitle

class CueSample(val startTimeUs: Long, val data: ByteArray)
