/* Stand-in for the Kotlin runtime's mapOf under an obfuscated name. */
package Li

object C_2 {
    @JvmStatic
    fun s0(pairs: Array<out Pair<Any?, Any?>>): Map<Any?, Any?> = mapOf(*pairs)
}
