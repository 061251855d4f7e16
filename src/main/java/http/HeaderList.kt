/*
 * HTTP headers in order: names and values read by index.
 */
package http

class HeaderList(private val namesAndValues: List<String>) {
    val size: Int
        get() = namesAndValues.size / 2

    fun name(index: Int): String = namesAndValues[index * 2]

    fun value(index: Int): String = namesAndValues[index * 2 + 1]
}
