/*
 * Stand-in for the UI runtime's composer constants: EMPTY (also Empty) is the value of a slot nothing has
 * written yet.
 */
package runtime

object ComposerDefaults {
    @JvmField
    val EMPTY: Any = androidx.compose.runtime.Composer.Empty

    @JvmField
    val Empty: Any = EMPTY
}
