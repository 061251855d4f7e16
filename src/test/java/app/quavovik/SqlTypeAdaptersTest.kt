/*
 * Tests the Gson TypeAdapterFactory objects for java.sql Date, Time and Timestamp. Each factory
 * returns null for any type but its own, so it only takes part for that type. The adapter() helper
 * asks a factory for the adapter of one class, and the tests round-trip values through toJson and
 * fromJson. They also check JSON null handling and the error raised for text that cannot be
 * parsed.
 */
package app.quavovik

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import java.sql.Date
import java.sql.Time
import java.sql.Timestamp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class SqlTypeAdaptersTest {
    private val gson = Gson()

    /**
     * The cast turns the factory's nullable result into a non-null adapter, so a factory that
     * declines the type fails right here.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> adapter(factory: com.google.gson.TypeAdapterFactory, type: Class<T>) =
        factory.create(gson, TypeToken.get(type)) as com.google.gson.TypeAdapter<T>

    @Test
    fun factoriesRoundTripTheirOwnTypeOnly() {
        assertTrue(SqlTypeAdapters.SQL_TYPES_SUPPORTED)
        // Each factory declines other java.sql types: the Date factory refuses Time and the
        // Timestamp factory refuses Date.
        assertNull(SqlTypeAdapters.SQL_DATE_FACTORY.create(gson, TypeToken.get(Time::class.java)))
        assertNull(SqlTypeAdapters.SQL_TIMESTAMP_FACTORY.create(gson, TypeToken.get(Date::class.java)))

        val dates = adapter(SqlTypeAdapters.SQL_DATE_FACTORY, Date::class.java)
        val date = Date.valueOf("2024-03-05")
        assertEquals(date, dates.fromJson(dates.toJson(date)))
        // A null value is written as the JSON literal null and read back as null.
        assertEquals("null", dates.toJson(null))
        assertNull(dates.fromJson("null"))

        val times = adapter(SqlTypeAdapters.SQL_TIME_FACTORY, Time::class.java)
        val time = Time.valueOf("13:30:00")
        // Only the hh:mm:ss text is compared, not the underlying millisecond value.
        assertEquals(time.toString(), times.fromJson(times.toJson(time)).toString())

        val stamps = adapter(SqlTypeAdapters.SQL_TIMESTAMP_FACTORY, Timestamp::class.java)
        val stamp = Timestamp.valueOf("2024-03-05 13:30:00")
        assertEquals(stamp, stamps.fromJson(stamps.toJson(stamp)))
    }

    @Test
    fun unreadableTextNamesInputAndPath() {
        val dates = adapter(SqlTypeAdapters.SQL_DATE_FACTORY, Date::class.java)
        val error = runCatching { dates.fromJson("\"not a date\"") }.exceptionOrNull()
        assertTrue(error is JsonParseException)
        // The message quotes the rejected input and names the JSON path, here $ for the root
        // value.
        assertEquals("Failed parsing 'not a date' as SQL Date; at path $", error!!.message)
    }
}
