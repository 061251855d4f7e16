/*
 * The output of one track: told the track's format.
 */
package tracks

import timeline.MediaFormatInfo

fun interface TrackSink {
    fun format(format: MediaFormatInfo)
}
