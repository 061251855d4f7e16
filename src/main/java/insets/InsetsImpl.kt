/*
 * The inner form of window insets: whether they were consumed.
 */
package insets

class InsetsImpl(private val consumed: Boolean) {
    fun isConsumed(): Boolean = consumed
}
