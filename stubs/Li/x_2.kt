/* Stand-in for the Kotlin runtime's empty map under its obfuscated name: b is the map with no entries. */
package Li

object x_2 {
    @JvmField
    val b: Map<Any?, Any?> = emptyMap()
}
