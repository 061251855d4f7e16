/*
 * SwitchMapper's conversions, store pruning and serializer lookup; SwitchSupplier's messages,
 * polymorphic descriptor and descriptor hash; SwitchTask's start error, address path and sealed
 * descriptor.
 */
package app.dispatch4

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import com.chartboost.sdk.events.ChartboostError
import com.chartboost.sdk.events.StartError
import com.chartboost.sdk.callbacks.StartCallback
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialDescriptor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Checks three dispatchers picked by integer index. SwitchMapper applies a one-argument
 * conversion, while SwitchSupplier and SwitchTask compute a value from what they captured. The
 * tests feed them query parameters, preference stores, classes and serializers, exceptions and
 * URLs. The nested Shape interface and Plain class show how serializer lookup differs between an
 * interface and a plain class.
 */
class SwitchMappersTest {
    interface Shape

    class Plain

    @Test
    fun mapperConvertsTextsLengthsAndEntries() {
        // Index 13 prints name=value, or the bare name when the value is null.
        assertEquals("id=7", SwitchMapper(13).invoke(Ki.QueryParameter("id", 7)))
        assertEquals("id", SwitchMapper(13).invoke(Ki.QueryParameter("id", null)))
        // Indices 15 and 16 return the length of a string or a wrapped string.
        assertEquals(3, SwitchMapper(15).invoke("abc"))
        assertEquals(4, SwitchMapper(16).invoke(qi.t_2("abcd")))
        // Index 17 unwraps the key to its text. Index 18 wraps a string key and lowercases it.
        val rebuilt = SwitchMapper(17).invoke(java.util.AbstractMap.SimpleEntry(ui.c_2("Accept"), 1)) as Map.Entry<*, *>
        assertEquals("Accept" to 1, rebuilt.key to rebuilt.value)
        val wrapped = SwitchMapper(18).invoke(java.util.AbstractMap.SimpleEntry("Accept", 2)) as Map.Entry<*, *>
        assertEquals(ui.c_2("accept"), wrapped.key)
        assertEquals(2, wrapped.value)
    }

    @Test
    fun mapperKeepsOnlyTodaysStampsAndCountsThem() {
        // Today's stamp comes from the current clock, so any other date counts as stale whenever
        // the test runs.
        val today = sa.DailyStamps.b(System.currentTimeMillis())
        val kept = Preferences.Key<Set<String>>("kept")
        val dropped = Preferences.Key<Set<String>>("dropped")
        val text = Preferences.Key<String>("text")
        val values = MutablePreferences(mutableMapOf(kept to setOf(today, "2001-01-01"), dropped to setOf("2001-01-01"), text to "stays"))
        // Index 14 changes the store in place and returns null. It keeps only today's stamps,
        // removes sets left empty, leaves non-set entries alone, and writes the number of kept
        // stamps, here 1, under the count key.
        assertNull(SwitchMapper(14).invoke(e2.c_2(values)))
        assertEquals(mapOf(kept to setOf(today), text to "stays", sa.DailyStamps.c to 1L), values.asMap())

        // With no stamp from today, the emptied set goes and so does the old count of 4, leaving
        // the store empty.
        val none = MutablePreferences(mutableMapOf(dropped to setOf("2001-01-01"), sa.DailyStamps.c to 4L))
        SwitchMapper(14).invoke(e2.c_2(none))
        assertTrue(none.asMap().isEmpty())
    }

    @Test
    fun mapperLooksSerializersUpWithTheInterfaceFallback() {
        // Index 22 returns a built-in serializer when one exists. An interface falls back to a
        // wj.e_2 serializer, and a plain class gives null. Index 23 gives the nullable form of the
        // same lookup.
        assertSame(String.serializer(), SwitchMapper(22).invoke(String::class))
        assertTrue(SwitchMapper(22).invoke(Shape::class) is wj.e_2)
        assertNull(SwitchMapper(22).invoke(Plain::class))
        assertTrue((SwitchMapper(23).invoke(Shape::class) as KSerializer<*>).descriptor.isNullable)
        assertNull(SwitchMapper(23).invoke(Plain::class))
    }

    @Test
    fun supplierDescribesExceptionsAndPolymorphicDescriptors() {
        // Indices 15 and 16 put a fixed prefix before the exception's toString.
        assertEquals(
            "Exception during showing MraidActivity: java.lang.IllegalStateException: x",
            SwitchSupplier(IllegalStateException("x"), 15).invoke(),
        )
        assertEquals(
            "Exception during showing MraidInterstitial in MraidActivity: java.io.IOException: y",
            SwitchSupplier(java.io.IOException("y"), 16).invoke(),
        )
        // The fallback descriptor is open polymorphic, with elements "type" and "value", and its
        // value element has the same serial name.
        val descriptor = wj.e_2(Shape::class).descriptor
        assertEquals("kotlinx.serialization.Polymorphic<Shape>", descriptor.serialName)
        assertEquals(PolymorphicKind.OPEN, descriptor.kind)
        assertEquals(listOf("type", "value"), (0 until descriptor.elementsCount).map { descriptor.getElementName(it) })
        assertEquals("kotlinx.serialization.Polymorphic<Shape>", descriptor.getElementDescriptor(1).serialName)
    }

    @Test
    fun supplierHashesADescriptorWithItsTypeParameters() {
        val base = String.serializer().descriptor
        val first = yj.g_2(Int.serializer().descriptor, arrayOf(base))
        // Equal type parameters give equal hashes, and changing one parameter changes the hash.
        assertEquals(first.hashCode(), yj.g_2(Int.serializer().descriptor, arrayOf(base)).hashCode())
        assertNotEquals(first.hashCode(), yj.g_2(Int.serializer().descriptor, arrayOf(Int.serializer().descriptor)).hashCode())
    }

    @Test
    fun taskReportsTheStartErrorReadsThePathAndBuildsASealedDescriptor() {
        var reported: ChartboostError? = null
        val error = StartError(2, null)
        // Index 0 hands the captured error to the callback itself.
        SwitchTask(0, StartCallback { reported = it }, error).invoke()
        assertSame(error, reported)

        val url = qi.K_2("https://host.example/a/b?q=1#top", qi.K_2.Protocol("https"))
        // Index 1 returns the URL's path only when the list is non-empty. An empty list, or a URL
        // without a path, gives an empty string.
        assertEquals("/a/b", SwitchTask(1, arrayListOf("listener"), url).invoke())
        assertEquals("", SwitchTask(1, arrayListOf<Any>(), url).invoke())
        assertEquals("", SwitchTask(1, arrayListOf("listener"), qi.K_2("https://host.example", qi.K_2.Protocol("https"))).invoke())

        // The sealed serializer lists String and Int as subclasses. Its value element names them
        // by serial name in that order.
        val sealed = wj.g_2(Shape::class, listOf(String.serializer(), Int.serializer()), emptyList())
        val descriptor = SwitchTask(2, "Shape", sealed).invoke() as SerialDescriptor
        assertEquals(PolymorphicKind.SEALED, descriptor.kind)
        val value = descriptor.getElementDescriptor(1)
        assertEquals("kotlinx.serialization.Sealed<Shape>", value.serialName)
        assertEquals(listOf("kotlin.String", "kotlin.Int"), (0 until value.elementsCount).map { value.getElementName(it) })
    }
}
