/*
 * Checks that two events built from identical arguments still get distinct ids. It also checks
 * that each event gets version 1, a type matching its class and a timestamp no earlier than just
 * before creation, and that an unverified reward event reports verified as false.
 */
package ads.event

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class AdEventTest {
    @Test
    fun eachRecordGetsItsOwnIdVersionTypeAndTime() {
        val before = System.currentTimeMillis()
        val first = FailedToLoadEvent("ad", null, null, null, null, 2)
        val second = FailedToLoadEvent("ad", null, null, null, null, 2)
        assertNotEquals(first.id, second.id)
        assertEquals(1, first.version)
        assertEquals(EventType.FAILED_TO_LOAD, first.type)
        assertTrue(first.timestamp >= before)
        val unverified = RewardEarnedUnverifiedEvent("ad", null, null, null, null, "coins", CaptureMethod("callback"))
        assertEquals(EventType.REWARD_EARNED_UNVERIFIED, unverified.type)
        assertFalse(unverified.verified)
    }
}
