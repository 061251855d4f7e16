/*
 * Checks that OnEventTrigger (with 0 or 1) and OnEventTriggerAlt each run their target once per
 * onResult call, whether or not the link opened.
 */
package bidmachine.adapter2

import app.links.LinkOpenResult
import org.junit.Assert.assertEquals
import org.junit.Test

class OnEventTriggerTest {
    @Test
    fun bothTriggersRunTheirTargetOnAnyResult() {
        var runs = 0
        OnEventTrigger({ runs++ }, 0).onResult(LinkOpenResult.OPENED)
        OnEventTrigger({ runs++ }, 1).onResult(LinkOpenResult.NOT_OPENED)
        OnEventTriggerAlt({ runs++ }, 0).onResult(LinkOpenResult.NOT_OPENED)
        assertEquals(3, runs)
    }
}
