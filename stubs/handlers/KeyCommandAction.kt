/*
 * Stand-in for the UI runtime's key command run on a prepared selection: commands 1 and 2 move the
 * cursor left and right and 18 deletes the character before it; any other command leaves the key
 * unconsumed.
 */
package handlers

import kotlin.jvm.internal.A_2
import selection.PreparedSelection
import textfield.KeyInputHandler

class KeyCommandAction(val command: Int, val input: KeyInputHandler, val consumed: A_2) {
    fun invoke(selection: PreparedSelection) {
        when (command) {
            1 -> selection.moveLeft()
            2 -> selection.moveRight()
            18 -> selection.deletePrevious()
            else -> consumed.b = false
        }
    }
}
