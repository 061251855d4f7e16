/*
 * Counts a decoder's starts and releases.
 */
package playback

class DecoderStats {
    var startCount = 0
    var releaseCount = 0
}
