/*
 * A resolved background: one colour, or the colour stops of a gradient.
 */
package styles

open class BackgroundStyles(val colors: List<Color>) {
    override fun equals(other: Any?) = other is BackgroundStyles && other.colors == colors

    override fun hashCode() = colors.hashCode()

    override fun toString() = "BackgroundStyles(colors=$colors)"
}
