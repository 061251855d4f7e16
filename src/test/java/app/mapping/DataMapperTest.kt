/*
 * Runs DataMapper's forms, picked by the constructor number, over their inputs: 0 wraps bytes in a
 * ByteBuffer, 1 turns file URIs into Files, 3 and 4 yield resource-id URIs, and 5 parses strings
 * into Uris.
 */
package app.mapping

import android.net.Uri
import app.R
import f5.m
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.nio.ByteBuffer

@RunWith(RobolectricTestRunner::class)
class DataMapperTest {
    private val context = RuntimeEnvironment.getApplication()
    private val options = m(context)

    @Test
    fun mapsBytesUrisAndResourceIds() {
        assertEquals(ByteBuffer.wrap(byteArrayOf(1, 2)), DataMapper(0).map(byteArrayOf(1, 2), options))
        assertEquals(File("/data/a.png"), DataMapper(1).map(Uri.parse("file:///data/a.png"), options))
        // File URIs under the asset path map to null, and so do URIs of other schemes.
        assertNull(DataMapper(1).map(Uri.parse("file:///android_asset/a.png"), options))
        assertNull(DataMapper(1).map(Uri.parse("https://host/a.png"), options))
        val byId = Uri.parse("android.resource://${context.packageName}/${R.string.app_name}")
        assertEquals(byId, DataMapper(3).map(R.string.app_name, options))
        // An id that names no resource maps to null. In form 4, a type/name path resolves to the
        // same id URI as form 3, while an unknown name throws.
        assertNull(DataMapper(3).map(0x7f7f7f7f, options))
        assertEquals(byId, DataMapper(4).map(Uri.parse("android.resource://${context.packageName}/string/app_name"), options))
        assertThrows(IllegalStateException::class.java) {
            DataMapper(4).map(Uri.parse("android.resource://${context.packageName}/string/missing"), options)
        }
        assertEquals(Uri.parse("content://x/y"), DataMapper(5).map("content://x/y", options))
    }
}
