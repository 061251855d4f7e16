/*
 * Stand-in for Compose UI's CombinedModifier: two modifier chains joined in order.
 */
package androidx.compose.ui

class CombinedModifier(private val outer: Modifier, private val inner: Modifier) : Modifier {
    override val elements: List<Modifier.Element>
        get() = outer.elements + inner.elements
}
