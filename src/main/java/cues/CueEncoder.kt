/*
 * Encodes a batch of subtitle cues as UTF-8 text: the duration on the first line, then one cue a
 * line.
 */
package cues

object CueEncoder {
    @JvmStatic
    fun encode(durationUs: Long, cues: List<Any?>): ByteArray =
        (listOf(durationUs.toString()) + cues.map { it.toString() }).joinToString("\n").toByteArray(Charsets.UTF_8)
}
