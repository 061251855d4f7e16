/*
 * Runs the two user-targeting writers over one shared TargetingParams.Data. UserTargetingAction
 * copies fields as they are into an adcom User builder, one call per kind index.
 * MaskedSignalsFiller writes the same fields into MaskedSignals, encoded with a SessionIdHolder
 * whose transform gives the original bytes back.
 */
package app.privacy

import com.explorestack.protobuf.adcom.Context
import io.bidmachine.ExternalUserId
import io.bidmachine.Gender
import io.bidmachine.TargetingParams
import io.bidmachine.protobuf.sdk.MaskedSignals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.nio.ByteBuffer

class TargetingSignalsTest {
    private val data = TargetingParams.Data().apply {
        userId = "u1"
        // The second external id has a blank source. The single segment asserted below shows that
        // only the first entry reaches the user data.
        externalUserIdList = listOf(ExternalUserId("src", "42"), ExternalUserId("", "7"))
        birthdayYear = 1990
        gender = Gender.Female
        keywords = listOf("a", "b")
    }

    @Test
    fun userFieldsGoPlainIntoTheUserBuilder() {
        val user = Context.User.newBuilder()
        UserTargetingAction(data, user, 0).invoke()
        UserTargetingAction(data, user, 1).invoke()
        val built = user.build()
        assertEquals("u1", built.id)
        assertEquals("external_user_ids", built.dataList.single().id)
        val segment = built.dataList.single().segmentList.single()
        assertEquals("src" to "42", segment.id to segment.value)
        assertEquals(1990 to "F", built.yob to built.gender)
        assertEquals("a,b", built.keywords)
    }

    @Test
    fun userFieldsGoMaskedIntoTheSignals() {
        val holder = SessionIdHolder("session-1")
        val signals = MaskedSignals.newBuilder()
        MaskedSignalsFiller(data, signals, holder, 1).invoke()
        val built = signals.build()
        // Masking must change the bytes, since the stored keywords differ from the plain "a,b",
        // yet transform on them returns the text. The year of birth comes back as four big-endian
        // bytes read as an Int.
        assertTrue(!built.keywords.toByteArray().contentEquals("a,b".toByteArray()))
        assertEquals("a,b", String(holder.transform(built.keywords.toByteArray())))
        assertEquals(1990, ByteBuffer.wrap(holder.transform(built.yob.toByteArray())).int)
        assertEquals("F", String(holder.transform(built.gender.toByteArray())))
    }
}
