/*
 * Stand-in for the UI runtime's row scope instance handed to row content.
 */
package layout

class RowScopeInstance private constructor() {
    companion object {
        @JvmField
        val INSTANCE = RowLayoutScope()
    }
}
