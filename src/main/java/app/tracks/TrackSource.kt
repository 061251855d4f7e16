/*
 * A track's sample sizes: how many samples there are, the fixed size of each (-1 when each has
 * its own), and the next sample's size, read in sample order.
 */
package app.tracks

interface TrackSource {
    fun getSampleCount(): Int

    fun getBaseOffset(): Int

    fun readNextSampleSize(): Int
}
