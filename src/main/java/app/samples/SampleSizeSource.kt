/*
 * A track's sample sizes: how many samples there are, the fixed size of each (-1 when each has
 * its own), and the next sample's size, read in sample order.
 */
package app.samples

interface SampleSizeSource {
    fun getSampleCount(): Int

    fun getBaseOffset(): Int

    fun readNextSampleSize(): Int
}
