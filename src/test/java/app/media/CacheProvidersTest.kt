/*
 * Covers two helpers picked by a form number. CacheFileFilter's form decides which files it
 * accepts for an entry or a directory. ProviderFactory's form decides which context-bound object
 * it builds: preferences, the cache directory, a disk cache or the last known location.
 */
package app.media

import android.Manifest
import android.content.Context
import android.content.ContextWrapper
import android.content.SharedPreferences
import android.location.Location
import android.location.LocationManager
import cache.CacheEntryFile
import com.chartboost.sdk.impl.u6
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CacheProvidersTest {
    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun cacheFiltersPickTrashFilesDerivedNamesAndTheCachesOwnFiles() {
        val entry = folder.newFile("entry")
        val trash = folder.newFile("entry.trash")
        val journal = folder.newFile("entry.journal")
        // Form 0 accepts the entry's ".trash" sibling but not its ".journal" one. Form 1 accepts
        // the entry file itself.
        assertTrue(CacheFileFilter(FileCacheEntry(entry), 0).accept(trash))
        assertFalse(CacheFileFilter(FileCacheEntry(entry), 0).accept(journal))
        assertTrue(CacheFileFilter(CacheEntryFile(entry), 1).accept(entry))
        assertFalse(CacheFileFilter(CacheEntryFile(entry), 1).accept(journal))
        val directory = folder.newFolder("assets")
        // Form 2 over the folder accepts plain files and rejects subfolders.
        assertTrue(CacheFileFilter(u6(folder.root), 2).accept(entry))
        assertFalse(CacheFileFilter(u6(folder.root), 2).accept(directory))
    }

    @Test
    fun providersBuildContextBoundObjects() {
        val context = RuntimeEnvironment.getApplication()
        val etags = ProviderFactory(context, 0).invoke() as SharedPreferences
        etags.edit().putString("k", "v").commit()
        // Form 0 writes to the preferences file named after the package plus
        // "_preferences_etags_v2".
        assertEquals("v", context.getSharedPreferences("${context.packageName}_preferences_etags_v2", Context.MODE_PRIVATE).getString("k", null))
        assertEquals(context.cacheDir, ProviderFactory(context, 4).invoke())
        val diskCache = ProviderFactory(context, 6).invoke() as X4.g_2
        // 26214400 is 25 × 1024 × 1024 bytes, and the cache lives in its own directory under
        // cacheDir.
        assertEquals(26214400L, diskCache.maxSize)
        assertEquals(File(context.cacheDir, "revenuecatui_cache"), diskCache.directory.toFile())

        // Form 7 returns null until coarse location is granted, and after that it returns the last
        // known GPS fix.
        assertNull(ProviderFactory(context, 7).invoke())
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val fix = Location(LocationManager.GPS_PROVIDER).apply { latitude = 52.5; longitude = 13.4 }
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix)
        assertEquals(52.5, (ProviderFactory(context, 7).invoke() as Location).latitude, 0.0)

        val noCache = object : ContextWrapper(context) {
            override fun getCacheDir(): File? = null
        }
        // Form 5 throws IllegalStateException when the context has no cache directory.
        assertThrows(IllegalStateException::class.java) { ProviderFactory(noCache, 5).invoke() }
    }
}
