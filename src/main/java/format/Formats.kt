/*
 * Appends formatted log text to a prefix and returns the whole line.
 */
package format

object Formats {
    @JvmStatic
    fun appendFormatted(arguments: Array<Any?>, count: Int, format: String, builder: StringBuilder): String =
        builder.append(String.format(format, *arguments.copyOf(count))).toString()

    @JvmStatic
    fun formatInto(arguments: Array<Any?>, count: Int, format: String, builder: StringBuilder): String =
        appendFormatted(arguments, count, format, builder)
}
