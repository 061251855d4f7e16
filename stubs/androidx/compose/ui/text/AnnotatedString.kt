/*
 * Stand-in for Compose UI's AnnotatedString: text with style and link ranges, and the Builder that
 * opens ranges with push calls and closes the latest one with pop.
 */
package androidx.compose.ui.text

class AnnotatedString(
    val text: String,
    val spanStyles: List<Range<SpanStyle>> = emptyList(),
    val links: List<Range<LinkAnnotation>> = emptyList(),
) {
    data class Range<T>(val item: T, val start: Int, val end: Int)

    override fun toString() = text

    class Builder {
        private val text = StringBuilder()
        private val spans = ArrayList<Range<SpanStyle>>()
        private val links = ArrayList<Range<LinkAnnotation>>()
        private val open = ArrayList<Pair<Any, Int>>()

        val length: Int
            get() = text.length

        fun append(value: String) {
            text.append(value)
        }

        fun append(value: Char) {
            text.append(value)
        }

        fun addStyle(style: SpanStyle, start: Int, end: Int) {
            spans.add(Range(style, start, end))
        }

        fun pushStyle(style: SpanStyle): Int {
            open.add(style to text.length)
            return open.size - 1
        }

        fun pushLink(link: LinkAnnotation): Int {
            open.add(link to text.length)
            return open.size - 1
        }

        /**
         * Popping with nothing open throws IndexOutOfBoundsException here, where Compose's Builder
         * throws IllegalStateException.
         */
        fun pop() {
            val (item, start) = open.removeAt(open.size - 1)
            if (item is SpanStyle) spans.add(Range(item, start, text.length))
            if (item is LinkAnnotation) links.add(Range(item, start, text.length))
        }

        fun toAnnotatedString() = AnnotatedString(text.toString(), spans.sortedBy { it.start }, links.toList())
    }
}

inline fun buildAnnotatedString(builder: AnnotatedString.Builder.() -> Unit): AnnotatedString =
    AnnotatedString.Builder().apply(builder).toAnnotatedString()

/**
 * This pops only the latest open range; Compose's withLink pops back to the link's own index,
 * closing anything the block left open.
 */
inline fun <R : Any> AnnotatedString.Builder.withLink(link: LinkAnnotation, block: AnnotatedString.Builder.() -> R): R {
    pushLink(link)
    try {
        return block(this)
    } finally {
        pop()
    }
}
