/*
 * Stand-in for the UI runtime's text affinity: which side of a line break an offset belongs to.
 */
package text

enum class TextAffinity {
    Upstream,
    Downstream;

    companion object {
        @JvmField
        val Default = Downstream
    }
}
