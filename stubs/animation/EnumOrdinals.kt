/*
 * Stand-in for the runtime's enum ordinal lookup used by when-mappings.
 */
package animation

object EnumOrdinals {
    @JvmStatic
    fun ordinal(value: Enum<*>): Int = value.ordinal
}
