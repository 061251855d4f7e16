/*
 * Runs InteractionHolder's three collectors over one flow of Interaction values and checks the
 * flag each leaves in its CollectorScope. An Interaction built with another as its second argument
 * ends that one. So pressed stays true while otherPress is still open, and a press followed only
 * by its end leaves false.
 */
package flow.collect

import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import state.CollectorScope

class FlowToListCoroutineTest {
    @Test
    fun keepsTheStartedInteractionsOfItsKind() {
        val press = Interaction(0)
        val otherPress = Interaction(0)
        val focus = Interaction(1)
        val holder = InteractionHolder(flowOf(press, focus, otherPress, Interaction(0, press)))
        val pressed = CollectorScope(false)
        val focused = CollectorScope(false)
        val hovered = CollectorScope(false)
        runBlocking {
            holder.flowToListCoroutineA(pressed)
            holder.flowToListCoroutineB(focused)
            holder.flowToListCoroutineC(hovered)
        }
        assertEquals(true, pressed.value)
        assertEquals(true, focused.value)
        assertEquals(false, hovered.value)
        val onlyRelease = CollectorScope(null)
        runBlocking { InteractionHolder(flowOf(press, Interaction(0, press))).flowToListCoroutineA(onlyRelease) }
        assertEquals(false, onlyRelease.value)
    }
}
