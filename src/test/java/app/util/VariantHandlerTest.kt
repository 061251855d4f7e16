/*
 * VariantHandler: engines by kind, zza's flags, pass-through and never-retry, and a list preference's summary.
 */
package app.util

import android.net.Uri
import app.R
import androidx.preference.ListPreference
import chunks.Chunk
import com.google.android.gms.internal.measurement.zzagy
import com.google.android.gms.internal.measurement.zzags
import com.google.android.gms.internal.measurement.zzahb
import com.google.android.gms.internal.measurement.zzahe
import com.google.android.gms.internal.measurement.zzahq
import loader.Loader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import timing.TimeMapper
import java.io.IOException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.Security

/**
 * VariantHandler's behaviour is chosen by the integer given to its constructor. Each test picks
 * the kinds that reach one behaviour.
 */
@RunWith(RobolectricTestRunner::class)
class VariantHandlerTest {
    @Test
    fun createSha512EngineAsksKeyAgreementForKind4AndKeyPairGeneratorForKind5() {
        // Without a provider, kinds 4 and 5 are expected to fail. The getInstance frame in each
        // stack trace shows which factory class was asked.
        val failures = listOf(4, 5).map { kind ->
            runCatching { VariantHandler(kind).createSha512Engine(null) }.exceptionOrNull() as NoSuchAlgorithmException
        }
        assertEquals(
            listOf("javax.crypto.KeyAgreement", "java.security.KeyPairGenerator"),
            failures.map { failure -> failure.stackTrace.first { it.methodName == "getInstance" }.className },
        )
        // Kind 17 with the SUN provider returns a MessageDigest for SHA-512.
        val digest = VariantHandler(17).createSha512Engine(Security.getProvider("SUN")) as MessageDigest
        assertEquals("SHA-512", digest.algorithm)
    }

    @Test
    fun zzaReadsTheFlagOfItsKind() {
        // The static holders are filled first, and kinds 21 to 29 then each read one value, in
        // that order.
        zzagy.c.enabled = true
        zzahq.c.enabled = true
        zzahe.c.first = 3
        zzahe.c.second = 4
        zzags.c.get().apply {
            list.add("event")
            // 5_000_000_007 exceeds Int range. The expected value is its toInt(): subtracting
            // 4_294_967_296 leaves 705_032_711.
            first = 5_000_000_000L + 7
            second = 9
            text = "session"
        }
        val flags = listOf(21, 22, 23, 24, 25, 26, 27, 28, 29).map { VariantHandler(it).zza() }
        assertEquals(listOf(true, false, true, listOf("event"), 3L, 4L, (5_000_000_000L + 7).toInt(), 9, "session"), flags)
        // stringFlag and the holder's o() must return the very same instance.
        assertSame(VariantHandler.stringFlag.zza(), zzags.c.get().o())
        zzahb.c.enabled = true
        assertEquals(true, VariantHandler.boolFlagB.zza())
    }

    @Test
    fun passesValuesThroughAndNeverRetriesAFailedLoad() {
        val handler = VariantHandler(0)
        assertEquals(5000L, handler.passThrough(5000L))
        assertEquals(5000L, (handler as TimeMapper).clampTime(5000L))
        val chunk = object : Chunk {}
        // An IOException on the third attempt still returns Loader.NO_RETRY.
        assertSame(Loader.NO_RETRY, handler.onLoadError(chunk, 0L, 10L, IOException("offline"), 3))
        // Only the text before the newline is read, and the expected result is that instant in
        // epoch milliseconds.
        assertEquals(
            1_700_000_000_000L,
            handler.readFirstLine(Uri.parse("https://time.test/"), "2023-11-14T22:13:20Z\nrest".byteInputStream()),
        )
    }

    @Test
    fun aListPreferencesSummaryIsItsChosenEntryOrNotSet() {
        val context = RuntimeEnvironment.getApplication()
        // A ListPreference with no entries or value is summarised with the not_set string.
        assertEquals(context.getString(R.string.not_set), VariantHandler(0).provideSummary(ListPreference(context)))
        val preference = ListPreference(context)
        preference.setEntries(arrayOf("Light", "Dark"))
        preference.setEntryValues(arrayOf("light", "dark"))
        // The value dark sits at index 1 of the entry values, so the summary is the entry at index
        // 1, Dark.
        preference.setValue("dark")
        assertEquals("Dark", VariantHandler(0).provideSummary(preference))
    }
}
