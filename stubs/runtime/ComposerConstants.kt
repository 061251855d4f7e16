/*
 * Stand-in for the UI runtime's composer constants: empty is the value of a slot nothing has
 * written yet.
 */
package runtime

object ComposerConstants {
    @JvmField
    val empty: Any = androidx.compose.runtime.Composer.Empty
}
