/*
 * Hash helpers: combine multiplies the hash so far and adds the next value's hash.
 */
package app.flow

object HashCodes {
    @JvmStatic
    fun combine(seed: Int, value: Int, multiplier: Int): Int = seed * multiplier + value
}
