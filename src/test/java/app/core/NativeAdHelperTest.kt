/*
 * Exercises NativeAdHelper's JSON parsing of native ad assets and event trackers, and its
 * crash-report database, under Robolectric so a real application context is available. Parsing
 * keeps one typed asset per entry and drops entries it cannot place. A missing mandatory field
 * inside a typed asset or tracker raises JSONException. The database test uses helpers built with
 * different integers to show that they all return one shared instance.
 */
package app.core

import com.moloco.sdk.internal.error.crash.data.local.CrashReportEntity
import com.moloco.sdk.internal.publisher.nativead.model.NativeDataAsset
import com.moloco.sdk.internal.publisher.nativead.model.NativeImageAsset
import com.moloco.sdk.internal.publisher.nativead.model.NativeTitleAsset
import com.moloco.sdk.internal.publisher.nativead.model.NativeVideoAsset
import com.moloco.sdk.internal.publisher.nativead.model.NativeEventTracker

import org.json.JSONArray
import org.json.JSONException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NativeAdHelperTest {
    @Test
    fun parsesAssetsAndTrackers() {
        // The entries cover each asset kind plus edge cases: id 1 has both title and img, id 5 has
        // no kind object, and the last entry has no id.
        val assets = JSONArray("""[{"id":1,"required":1,"title":{"text":"T"},"img":{"url":"x"}},
            {"id":2,"img":{"url":"u","w":10}},{"id":3,"required":2,"video":{"vasttag":"<VAST/>"}},
            {"id":4,"data":{"value":"v"}},{"id":5},{"title":{"text":"no id"}}]""")
        // Title wins over img for id 1. required becomes true only for the value 1, so 2 or a
        // missing key give false. Extra image fields such as w are ignored, and entries without a
        // kind or without an id are dropped.
        assertEquals(listOf(NativeTitleAsset(1, "T", true), NativeImageAsset(2, "u", false), NativeVideoAsset(3, "<VAST/>", false), NativeDataAsset(4, "v", false)),
            NativeAdHelper.parseAssets(assets))
        // A tracker without url keeps url as null; event and method are read as integers.
        assertEquals(listOf(NativeEventTracker(1, 2, null), NativeEventTracker(2, 1, "https://t")),
            NativeAdHelper.parseTrackers(JSONArray("""[{"event":1,"method":2},{"event":2,"method":1,"url":"https://t"}]""")))
        // A null array gives an empty list instead of throwing.
        assertEquals(emptyList<Any>(), NativeAdHelper.parseAssets(null))
    }

    @Test
    fun missingRequiredFieldsThrow() {
        // A kind object that lacks its mandatory value (title text here, video vasttag next)
        // throws, unlike an entry with no kind at all.
        assertThrows(JSONException::class.java) { NativeAdHelper.parseAssets(JSONArray("""[{"id":1,"title":{"len":3}}]""")) }
        assertThrows(JSONException::class.java) { NativeAdHelper.parseAssets(JSONArray("""[{"id":1,"video":{}}]""")) }
        // A tracker without method throws.
        assertThrows(JSONException::class.java) { NativeAdHelper.parseTrackers(JSONArray("""[{"event":1}]""")) }
    }

    @Test
    fun crashReportDbIsSharedByTheProcess() {
        val context = RuntimeEnvironment.getApplication()
        // Helpers built with kinds 0, 1 and 2 all hand back the same database object for this
        // context.
        val db = NativeAdHelper(0).getCrashReportDb(context)
        assertSame(db, NativeAdHelper(1).getCrashReportDb(context))
        val store = db.crashReportDao()
        val id = store.insert(CrashReportEntity(0L, "e", "{}", null, null, 1L, 0, 1L, 1L))
        // The insert through a third helper returns exactly one more than the first id, so both
        // rows landed in the same table.
        assertEquals(id, NativeAdHelper(2).getCrashReportDb(context).crashReportDao().insert(
            CrashReportEntity(0L, "f", "{}", null, null, 1L, 0, 1L, 1L)) - 1)
    }
}
