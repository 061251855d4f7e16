/*
 * Implements many unrelated callback and factory interfaces in one class, and the kind field picks
 * the variant wherever a method has several. createSha512Engine branches on kinds 4 and 5, and zza
 * branches on kinds 21 to 28, with every other kind taking the default branch. The companion holds
 * one shared instance per zza kind. The other overrides behave the same for every kind: they pass
 * values through unchanged, ignore scroll and chunk callbacks, never retry failed loads, and throw
 * UnsupportedOperationException for track output.
 */
package app.util

import app.prefs.ui.SummaryProvider
import app.purchases.lambdas.SwitchingLambda
import app.tasks2.ConfigSource

import chunks.Chunk
import chunks.ChunkSource

import collections.ListSupplier

import crypto.AlgorithmFactory

import errors.LoadErrorAction

import extractor.ExtractorCallback
import extractor.SeekPoints
import extractor.TrackReceiver
import extractor.TrackSink

import feedback.ScrollFeedback

import http.ResponseReader

import loader.Loadable
import loader.Loader
import loader.LoaderCallback

import parse.StreamParser

import startup.Initializer

import timing.TimeMapper

import upstream.SourceStream

import android.app.Application
import android.net.Uri
import android.text.TextUtils

import androidx.preference.ListPreference
import androidx.preference.Preference

import com.google.android.gms.internal.base.zal
import com.google.android.gms.internal.cloudmessaging.zzs
import com.google.android.gms.internal.common.zzd
import com.google.android.gms.internal.measurement.zzags
import com.google.android.gms.internal.measurement.zzagy
import com.google.android.gms.internal.measurement.zzagz
import com.google.android.gms.internal.measurement.zzahb
import com.google.android.gms.internal.measurement.zzahc
import com.google.android.gms.internal.measurement.zzahe
import com.google.android.gms.internal.measurement.zzahf
import com.google.android.gms.internal.measurement.zzahq
import com.google.android.gms.internal.measurement.zzahr
import com.google.android.gms.internal.stats.zze
import com.google.android.gms.measurement.internal.zzfy
import com.moloco.sdk.internal.publisher.L_2

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.security.KeyPairGenerator
import java.security.MessageDigest
import java.security.Provider
import java.util.ArrayList

import javax.crypto.KeyAgreement

class VariantHandler : zal, zzs, ScrollFeedback, zzd, ExtractorCallback, TrackReceiver, ResponseReader, TimeMapper,
    AlgorithmFactory, SummaryProvider, zze, LoaderCallback, Initializer, StreamParser, ListSupplier {

    /**
     * Only createSha512Engine and zza read this value.
     */
    @JvmField
    val kind: Int

    constructor(kind: Int) {
        this.kind = kind
    }

    /**
     * The chunk source is not kept. Kind 17 matches no explicit branch, so createSha512Engine
     * returns a MessageDigest and zza takes its o() branch.
     */
    constructor(source: ChunkSource) {
        this.kind = 17
    }

    /**
     * Returns its input unchanged, so 5000 maps to 5000.
     */
    override fun passThrough(l: Long): Long = l

    override fun onChunkLoadCompleted(
        chunk: Loadable,
        startMs: Long,
        endMs: Long,
        isLast: Boolean,
    ) {
        // The cast throws ClassCastException for a Loadable that is not a Chunk. Otherwise
        // completion does nothing.
        chunk as Chunk
    }

    /**
     * The cast throws ClassCastException for any preference that is not a ListPreference.
     */
    override fun provideSummary(preference: Preference): CharSequence? {
        preference as ListPreference
        return if (TextUtils.isEmpty(preference.entry)) {
            preference.context.getString(2131952053)
        } else {
            preference.entry
        }
    }

    /**
     * This class offers no track output: endTracks, attach and track_3 all throw
     * UnsupportedOperationException.
     */
    override fun endTracks() {
        throw UnsupportedOperationException()
    }

    override fun onLoadError(
        chunk: Loadable,
        startMs: Long,
        endMs: Long,
        e: IOException,
        count: Int,
    ): LoadErrorAction {
        chunk as Chunk
        // Failed loads are never retried, whatever the error or the count.
        return Loader.NO_RETRY
    }

    override fun onLoadCanceled(
        chunk: Loadable,
        startMs: Long,
        endMs: Long,
    ) {
        chunk as Chunk
    }

    /**
     * With a null provider, the default provider lookup is used. If no provider offers the
     * algorithm, getInstance throws NoSuchAlgorithmException.
     */
    override fun createSha512Engine(provider: Provider?): Any = when (kind) {
        4 -> if (provider == null) {
            KeyAgreement.getInstance("SHA-512")
        } else {
            KeyAgreement.getInstance("SHA-512", provider)
        }

        5 -> if (provider == null) {
            KeyPairGenerator.getInstance("SHA-512")
        } else {
            KeyPairGenerator.getInstance("SHA-512", provider)
        }

        else -> if (provider == null) {
            MessageDigest.getInstance("SHA-512")
        } else {
            MessageDigest.getInstance("SHA-512", provider)
        }
    }

    /**
     * Each call returns a new empty list, so callers never share one.
     */
    override fun createList(): Any? = ArrayList<Any?>()

    override fun readBody(connection: HttpURLConnection): Any? = readBytes(connection)

    override fun attach(source: SeekPoints) {
        throw UnsupportedOperationException()
    }

    override fun onScrollLimit(
        i1: Int,
        i2: Int,
        i3: Int,
        isLast: Boolean,
    ) {
    }

    override fun onScrollProgress(
        i1: Int,
        i2: Int,
        i3: Int,
        i4: Int,
    ) {
    }

    /**
     * The application is not used. The lambda runs at once, on the calling thread, with an empty
     * map.
     */
    override fun initialize(
        applicationContext: Application,
        lambda: SwitchingLambda,
    ) {
        lambda.invoke(emptyMap<Any, Any>())
    }

    /**
     * Only the first line is read. On an empty stream, readLine yields null, and that null is
     * passed to ConfigSource.parse.
     */
    override fun readFirstLine(uri: Uri, input: SourceStream): Any? =
        ConfigSource.parse(BufferedReader(InputStreamReader(input)).readLine())

    override fun track_3(i1: Int, i2: Int): TrackSink = throw UnsupportedOperationException()

    /**
     * Kinds 24 and up evaluate zzfy.a first and discard the result. Kinds 27 and 28 narrow their
     * result with toInt().
     */
    override fun zza(): Any? = when (kind) {
        21 -> (zzagy.c.b.b as zzagz).zza()
        22 -> (zzahb.c.b.b as zzahc).zza()
        23 -> (zzahq.c.b.b as zzahr).zza()
        24 -> {
            zzfy.a
            zzags.c.get().zze()
        }

        25 -> {
            zzfy.a
            (zzahe.c.b.b as zzahf).zza()
        }

        26 -> {
            zzfy.a
            (zzahe.c.b.b as zzahf).zzc()
        }

        27 -> {
            zzfy.a
            zzags.c.get().I().toInt()
        }

        28 -> {
            zzfy.a
            zzags.c.get().M().toInt()
        }

        else -> {
            zzfy.a
            zzags.c.get().o()
        }
    }

    companion object {
        @JvmField
        var current: VariantHandler? = null

        /**
         * Kinds 21 to 28 each select an explicit zza branch, while stringFlag's kind 29 falls
         * through to the o() branch.
         */
        @JvmField
        val boolFlagA = VariantHandler(21)

        @JvmField
        val boolFlagB = VariantHandler(22)

        @JvmField
        val boolFlagC = VariantHandler(23)

        @JvmField
        val listFlag = VariantHandler(24)

        @JvmField
        val valueFlagA = VariantHandler(25)

        @JvmField
        val valueFlagB = VariantHandler(26)

        @JvmField
        val intFlagA = VariantHandler(27)

        @JvmField
        val intFlagB = VariantHandler(28)

        @JvmField
        val stringFlag = VariantHandler(29)

        /**
         * use closes the input stream after L_2::Q returns or throws. The connection itself is
         * left open.
         */
        @JvmStatic
        fun readBytes(connection: HttpURLConnection): ByteArray {
            return connection.inputStream.use(L_2::Q)
        }
    }
}
