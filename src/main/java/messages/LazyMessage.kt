/*
 * A log line built only when it is written; its kind picks the text: 10 an acknowledgement and 12 a
 * consumption that failed after a restore.
 */
package messages

class LazyMessage(val category: Any?, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        10 -> "Couldn't acknowledge purchase after restoring it; the subscription may have expired or the product may already be acknowledged."
        else -> "Couldn't consume purchase after restoring it; the product may already be consumed."
    }
}
