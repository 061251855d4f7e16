/*
 * Stand-in for the UI runtime's composer constants: EMPTY is the value of a slot nothing has
 * written yet.
 */
package runtime

object ComposerDefaults {
    @JvmField
    val EMPTY: Any = androidx.compose.runtime.Composer.Empty
}
