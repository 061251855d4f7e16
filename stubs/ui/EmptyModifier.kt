/*
 * Stand-in for the UI runtime's empty modifier: INSTANCE is the empty chain.
 */
package ui

class EmptyModifier private constructor() {
    companion object {
        @JvmField
        val INSTANCE: Modifier = Modifier
    }
}
