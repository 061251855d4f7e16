/* Stand-in for the Kotlin runtime's collection helpers under their obfuscated name: n0 is the capacity of a hash set or map that holds a number of entries without growing. */
package Li

object D_2 {
    @JvmStatic
    fun n0(expectedSize: Int): Int = when {
        expectedSize < 0 -> expectedSize
        expectedSize < 3 -> expectedSize + 1
        expectedSize < (1 shl 30) -> (expectedSize / 0.75f + 1.0f).toInt()
        else -> Int.MAX_VALUE
    }
}
