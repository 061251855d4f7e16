/* Orders plain text charsets: kind 0 charsets by name, kind 1 charset-quality pairs by quality, highest first. */
package httpplugins

import java.nio.charset.Charset

class CharsetComparator(private val kind: Int) : Comparator<Any> {
    override fun compare(first: Any, second: Any): Int = when (kind) {
        0 -> (first as Charset).name().compareTo((second as Charset).name())
        else -> ((second as Pair<*, *>).second as Float).compareTo((first as Pair<*, *>).second as Float)
    }
}
