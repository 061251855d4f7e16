/*
 * Stand-in for the renamed Compose runtime composer; it is the androidx one, with its Empty slot
 * value.
 */
package runtime.core

open class Composer : androidx.compose.runtime.Composer() {
    companion object {
        @JvmField
        val Empty: Any = androidx.compose.runtime.Composer.Empty
    }
}
