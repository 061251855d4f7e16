/*
 * Stand-in for the UI runtime's object keys of special groups.
 */
package composeslots

object ComposerKeys {
    @JvmField
    val reference: Any = object {
        override fun toString() = "reference"
    }
}
