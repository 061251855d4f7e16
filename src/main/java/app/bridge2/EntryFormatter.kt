/*
 * Formats one map entry as an indented "label = value" line for a Preconditions2 key.
 */
package app.bridge2

class EntryFormatter : Function1<Map.Entry<Preconditions2, Any?>, CharSequence> {
    override fun invoke(entry: Map.Entry<Preconditions2, Any?>) = buildString{
        append("  ")
        append(entry.key.label)
        append(" = ")
        append(
            when (val value = entry.value) {
                is ByteArray -> value.joinToString(", ")
                else -> value.toString()
            }
        )
    }

    companion object {
        val instance = EntryFormatter()
    }
}
