/*
 * The privacy restriction modes, numbered from 1; 0 means none was given. ordinal is a mode's
 * place from 0, values the first count modes.
 */
package app.flow

object RestrictionModeUtils {
    fun ordinal(mode: Int): Int = mode - 1

    fun values(count: Int): List<Int> = (1..count).toList()

    /** Adds a field's hash to the running hash and multiplies by the factor, as generated hashCode does. */
    @JvmStatic
    fun combineIntHash(value: Int, hash: Int, factor: Int): Int = (hash + value.hashCode()) * factor
}
