/*
 * Joins two texts with a separator; with either text missing there is nothing to join.
 */
package H

object W_2 {
    @JvmStatic
    fun i(first: String?, separator: Char, second: String?): String? =
        if (first == null || second == null) null else "$first$separator$second"
}
