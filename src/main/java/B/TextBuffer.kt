/*
 * A growing text buffer: d holds the chars, c is the position written up to, e makes room for a
 * number of chars at a position, and l writes a text at the position.
 */
package B

class TextBuffer {
    @JvmField
    var d: Any = CharArray(INITIAL_SIZE)

    @JvmField
    var c: Int = 0

    fun e(position: Int, count: Int) {
        val chars = d as CharArray
        val needed = position + count
        if (needed > chars.size) {
            d = chars.copyOf(maxOf(needed, chars.size * 2))
        }
    }

    fun l(text: String) {
        e(c, text.length)
        text.toCharArray(d as CharArray, c, 0, text.length)
        c += text.length
    }

    override fun toString(): String = String(d as CharArray, 0, c)

    private companion object {
        const val INITIAL_SIZE = 128
    }
}
