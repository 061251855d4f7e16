/*
 * Joins a number after a text prefix, as log messages are built.
 */
package text

object TextJoiner {
    @JvmStatic
    fun join(value: Int, prefix: String): String = prefix + value
}
