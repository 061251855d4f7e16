/* Stand-in for the Kotlin runtime's empty set under its obfuscated name: b is the set with no elements. */
package Li

object y_2 {
    @JvmField
    val b: Set<Nothing> = emptySet()
}
