/* Stand-in for the Kotlin runtime's empty list under its obfuscated name: b is the list with no elements. */
package Li

object w_2 {
    @JvmField
    val b: List<Nothing> = emptyList()
}
