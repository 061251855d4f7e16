/* Text helpers under the names the cache code uses: c0 tells whether two texts are equal, ignoring case when asked. */
package hj

object r_2 {
    @JvmStatic
    fun c0(text: String?, other: String?, ignoreCase: Boolean): Boolean = text.equals(other, ignoreCase)
}
