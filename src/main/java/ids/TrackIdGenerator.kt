/*
 * Hands out track ids from a first id by a step, with a format id made of a prefix and the
 * track id; advance must run before the current ids are read.
 */
package ids

class TrackIdGenerator(private val prefix: String, private val firstId: Int, private val step: Int) {
    var currentId = Int.MIN_VALUE
        private set
    var currentFormatId: String? = null
        private set

    fun advance() {
        currentId = if (currentId == Int.MIN_VALUE) firstId else currentId + step
        currentFormatId = prefix + currentId
    }

    fun ensureInitialized() {
        check(currentId != Int.MIN_VALUE) { "advance() must be called before the ids are read" }
    }
}
