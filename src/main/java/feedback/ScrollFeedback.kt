/*
 * Told as a scroll reaches its limit and as it moves.
 */
package feedback

interface ScrollFeedback {
    fun onScrollLimit(i1: Int, i2: Int, i3: Int, isLast: Boolean)

    fun onScrollProgress(i1: Int, i2: Int, i3: Int, i4: Int)
}
