/*
 * Stand-in for the Compose runtime composer's constants: Empty is the value of a slot that nothing
 * has written yet.
 */
package runtime

object ComposerDefaults {
    @JvmField
    val Empty: Any = androidx.compose.runtime.Composer.Empty
}
