/*
 * Stand-in for Compose UI's Modifier: an ordered chain of elements that layouts carry. The
 * companion is the empty chain.
 */
package androidx.compose.ui

interface Modifier {
    /** The elements of this chain, outermost first. */
    val elements: List<Element>
        get() = if (this is Element) listOf(this) else emptyList()

    infix fun then(other: Modifier): Modifier =
        if (other === Modifier) this else CombinedModifier(this, other)

    /** One link of a modifier chain. */
    interface Element : Modifier

    companion object : Modifier {
        override val elements: List<Element>
            get() = emptyList()

        override infix fun then(other: Modifier): Modifier = other
    }
}
