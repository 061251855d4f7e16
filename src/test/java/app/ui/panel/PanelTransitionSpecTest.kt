/*
 * PanelTransitionSpec's enter and exit.
 */
package app.ui.panel

import app.flow.EasingCurves
import app.flow.TweenSpec
import org.junit.Assert.assertEquals
import org.junit.Test

class PanelTransitionSpecTest {
    @Test
    fun panelFadesInAndOutOverTheSameTween() {
        // The A.v_2 object overrides nothing. The spec is expected to build exactly one fade step
        // in each direction.
        val transform = PanelTransitionSpec(object : A.v_2 {})
        val enter = transform.targetContentEnter.steps.single()
        val exit = transform.initialContentExit.steps.single()
        assertEquals(listOf("fade", "fade"), listOf(enter.kind, exit.kind))
        // Enter uses a tween of 220 and 0 with EaseInOut, and exit must use the same spec.
        assertEquals(TweenSpec(220, 0, EasingCurves.EaseInOut), enter.spec)
        assertEquals(enter.spec, exit.spec)
    }
}
