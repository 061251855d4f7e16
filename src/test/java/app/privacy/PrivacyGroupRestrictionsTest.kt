/*
 * Checks that PrivacyGroupRestrictions picks one callback per group from the action set for that
 * group, across one instance with location PASS and fingerprint MASK and a second instance with
 * sensitive id MASK.
 */
package app.privacy

import org.junit.Assert.assertEquals
import org.junit.Test

class PrivacyGroupRestrictionsTest {
    @Test
    fun eachGroupRunsTheActionOfItsRestriction() {
        val ran = ArrayList<String>()
        val restrictions = PrivacyGroupRestrictions(preciseLocation = RestrictionAction.PASS, deviceFingerprint = RestrictionAction.MASK)
        restrictions.applyPreciseLocation({ ran.add("location passed") }, { ran.add("location suppressed") })
        restrictions.applyDeviceFingerprint({ ran.add("fingerprint passed") }, { ran.add("fingerprint suppressed") })
        restrictions.runSensitiveId({ ran.add("id passed") }, { ran.add("id suppressed") }, { ran.add("id masked") })
        PrivacyGroupRestrictions(sensitiveId = RestrictionAction.MASK)
            .runSensitiveId({ ran.add("id passed") }, { ran.add("id suppressed") }, { ran.add("id masked") })
        // There are only three entries because the fingerprint group under MASK runs neither of
        // its two callbacks. The first instance's sensitive id is left at its default and takes
        // the suppress branch.
        assertEquals(listOf("location passed", "id suppressed", "id masked"), ran)
    }
}
