/*
 * Holds one mutable int that starts at zero and is exposed as a plain JVM field.
 */
package runtime.compose

/** Mutable holder for a single int value. */
class IntBox {
    @JvmField
    var element: Int = 0

    override fun toString(): String = "IntRef(element = $element)@${hashCode().toString(16)}"
}
