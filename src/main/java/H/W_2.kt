/*
 * Joins two texts with a separator; with either text missing there is nothing to join. h turns a
 * caught error into a log line after the given prefix; l appends a formatted message to a prefix.
 */
package H

object W_2 {
    @JvmStatic
    fun i(first: String?, separator: Char, second: String?): String? =
        if (first == null || second == null) null else "$first$separator$second"

    @JvmStatic
    fun h(error: Throwable, prefix: StringBuilder): String? = app.errors.ErrorText.describe(error, prefix)

    @JvmStatic
    fun l(arguments: Array<Any?>, count: Int, format: String, prefix: StringBuilder): String =
        prefix.append(String.format(format, *arguments.copyOf(count))).toString()
}
