/*
 * Stand-in for the UI runtime's drag defaults.
 */
package scrolling

class DragDefaults private constructor() {
    companion object {
        @JvmField
        val instance = DragDefaults()
    }
}
