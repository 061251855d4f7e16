/*
 * ScaleState compares scale and anchor, and hashes both.
 */
package app.flow

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

class ScaleStateTest {
    @Test
    fun comparesScaleAndAnchor() {
        val state = ScaleState(2f, AnchorPoint(0.5f, 0.5f))
        assertEquals(state, ScaleState(2f, AnchorPoint(0.5f, 0.5f)))
        // Equal instances must hash alike. The two unequal cases change first the anchor's first
        // coordinate and then the scale, one field at a time, so each field is shown to count in
        // equality.
        assertEquals(state.hashCode(), ScaleState(2f, AnchorPoint(0.5f, 0.5f)).hashCode())
        assertNotEquals(state, ScaleState(2f, AnchorPoint(0f, 0.5f)))
        assertNotEquals(state, ScaleState(1f, AnchorPoint(0.5f, 0.5f)))
    }
}
