/*
 * Checks property delegates backed by SharedPreferences. Typed values fall back to defaults and
 * persist across holders. A read-only UUID is generated once and stored, and it is replaced when
 * the stored text is not a valid UUID. Every holder uses the same preferences file, so writes
 * through one are read through another.
 */
package co.ab180.airbridge.core.common.preference.property

import android.content.Context
import android.content.SharedPreferences
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PreferencePropertiesTest {
    private val sharedPreferences =
        RuntimeEnvironment.getApplication().getSharedPreferences("properties", Context.MODE_PRIVATE)

    private class Holder(sharedPreferences: SharedPreferences) {
        var flag by BooleanPreference(sharedPreferences, "flag", true)
        var count by IntPreference(sharedPreferences, "count", 1)
        var time by LongPreference(sharedPreferences, "time", 2L)
        // Declared nullable so that null can be assigned.
        var text: String? by StringPreference(sharedPreferences, "text", "none")
        var uuid by ReadOnlyUUIDPreference(sharedPreferences, "uuid")
    }

    @Test
    fun typedValuesPersistAndUuidStaysOne() {
        val holder = Holder(sharedPreferences)
        // Nothing is stored yet, so each property reads its default.
        assertEquals(listOf(true, 1, 2L, "none"), listOf(holder.flag, holder.count, holder.time, holder.text))
        holder.flag = false
        holder.count = 5
        holder.time = 9L
        holder.text = "set"
        // A new holder over the same preferences sees the values written through the first.
        val again = Holder(sharedPreferences)
        assertEquals(listOf(false, 5, 9L, "set"), listOf(again.flag, again.count, again.time, again.text))
        // Writing null makes later reads fall back to the default "none", even through the other
        // holder.
        again.text = null
        assertEquals("none", holder.text)

        val uuid = holder.uuid!!
        // Throws if the generated value is not a valid UUID.
        UUID.fromString(uuid)
        assertEquals(uuid, again.uuid)
        assertEquals(uuid, sharedPreferences.getString("uuid", null))
        // Assigning the read-only UUID throws UnsupportedOperationException.
        val error = runCatching { holder.uuid = "other" }.exceptionOrNull()
        assertEquals(UnsupportedOperationException::class.java, error?.javaClass)

        // Corrupts the stored value; the next read generates a new, valid UUID.
        sharedPreferences.edit().putString("uuid", "not-a-uuid").commit()
        val replaced = holder.uuid!!
        assertNotEquals("not-a-uuid", replaced)
        UUID.fromString(replaced)
    }
}
