/*
 * Bundles unrelated helpers around one class: callbacks that do nothing or discard their output, a
 * lazily built shared crash-report database, registration of trackers in a shared registry, and
 * static parsers that turn JSON arrays into lists of native-ad asset and event-tracker objects.
 * Shared state lives in static fields, `CrashReportDb.n` and `TrackerRegistry.trackers`, and is
 * only written while holding a lock. The callbacks and the parsers touch no instance state. The
 * parsers either return a complete list or throw `JSONException`.
 */
package app.core

import android.content.Context

import com.explorestack.protobuf.c2_2
import com.moloco.sdk.internal.error.crash.data.local.CrashReportDb
import com.moloco.sdk.internal.publisher.nativead.model.NativeDataAsset
import com.moloco.sdk.internal.publisher.nativead.model.NativeImageAsset
import com.moloco.sdk.internal.publisher.nativead.model.NativeTitleAsset
import com.moloco.sdk.internal.publisher.nativead.model.NativeVideoAsset
import com.moloco.sdk.internal.publisher.nativead.model.NativeAsset
import com.moloco.sdk.internal.publisher.nativead.model.NativeEventTracker
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.VastTrackingEntry
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.VastTrackingKey

import database.DatabaseFactory

import events.EventHandler

import extractor.DiscardingTrackConsumer
import extractor.ExtractorHook
import extractor.StreamIndex
import extractor.TrackCollector
import extractor.TrackConsumer

import http.RequestHandler

import initialization.InitListenerImpl

import java.util.ArrayList
import java.util.LinkedHashMap

import listener.ResultHandler
import listener.ResultListener

import org.json.JSONArray
import org.json.JSONException

import sdk.SdkState

import tracking.Tracker
import tracking.TrackerRegistry

/**
 * Each interface callback is either empty or returns a fixed value, so an instance can stand in
 * wherever these interfaces are needed without recording anything.
 */
class NativeAdHelper(val classId: Int) : TrackWriterProvider, ResultHandler, RequestHandler, c2_2, EventHandler, ExtractorHook, TrackCollector {

    private fun releaseSession() {
    }

    override fun onMessage(message: StreamMessage) {
    }

    override fun endTracks() {
        val currentClassId = this.classId
    }

    override fun shutdown() {
    }

    /**
     * Always reports enabled, with no condition.
     */
    override fun isEnabled(): Boolean {
        return true
    }

    /**
     * Identity mapping: a local timestamp is returned unchanged as server time, so 1000 maps to
     * 1000.
     */
    override fun toServerTime(l: Long): Long {
        return l
    }

    override fun setStreamIndex(streamIndex: StreamIndex) {
    }

    /**
     * Hands out a new writer on every call, whatever the two type codes are, so all data written
     * to it is dropped.
     */
    override fun openTrack(firstType: Int, secondType: Int): TrackWriter {
        return DiscardingTrackWriter()
    }

    /**
     * Like `openTrack`, every requested track gets a fresh consumer that discards its input.
     */
    override fun track(firstType: Int, secondType: Int): TrackConsumer {
        return DiscardingTrackConsumer()
    }

    private fun releaseResources() {
    }

    /**
     * Double-checked creation: the unlocked read makes calls after the first one cheap, and the
     * second read inside the lock stops two racing threads from both building a database.
     */
    fun getCrashReportDb(context: Context): CrashReportDb {
        val instance = CrashReportDb.n
        if (instance != null) return instance
        return synchronized(CrashReportDb::class.java) {
            val instance2 = CrashReportDb.n
            if (instance2 == null) {
                // The application context is used so that the instance cached for the whole
                // process does not keep a shorter-lived context alive.
                val appContext = context.applicationContext
                val builder = DatabaseFactory.databaseBuilder(appContext, CrashReportDb::class.java, "moloco-crash-reports-db")
                // Lets the database be queried from the main thread.
                builder.allowMainThreadQueries = true
                val instance3 = builder.build() as CrashReportDb
                // The instance is stored before the lock is released, so every later caller
                // returns at the unlocked fast path.
                CrashReportDb.n = instance3
                instance3
            } else {
                instance2
            }
        }
    }

    /**
     * Keeps one `Tracker` per key returned by `config.wie()`. The first call for a key creates and
     * registers the tracker, and later calls reuse it and only add `cb` as a listener. With a null
     * config nothing is registered, but the init listener is still notified.
     */
    fun initTracker(
        context: Context,
        config: com.bykv.vk.openvk.ycx.ycx.ycx.sya.a_2?,
        cb: ResultListener?
    ) {
        val trackerMap = TrackerRegistry.trackers
        // Locking on the registry class makes the lookup and the insert one step, so two
        // concurrent calls with the same key cannot create two trackers.
        synchronized(TrackerRegistry::class.java) {
            if (config != null) {
                var tracker = trackerMap[config.wie()] as Tracker?
                if (tracker == null) {
                    tracker = Tracker(context, config)
                    trackerMap[config.wie()] = tracker
                    config.lt()
                    config.wie()
                }
                tracker.addListener(cb)
                config.lt()
                config.wie()
            }
            Unit
        }
        // The notification runs after the lock is released, and only if an init listener has been
        // set.
        val initListener = SdkState.initListener
        if (initListener != null) {
            (initListener as InitListenerImpl).notifyTrackersChanged()
        }
    }

    companion object {
        /**
         * Copies server entries first and then client entries into a new list. A null list is
         * skipped, while null elements inside a list are kept. For example, [a, b] and [c] give
         * [a, b, c], and two null lists give an empty list.
         */
        @JvmStatic
        fun mergeLists(
            serverList: List<Any?>?,
            clientList: List<Any?>?
        ): ArrayList<Any?> {
            val combined = ArrayList<Any?>()
            if (serverList != null) {
                serverList.toCollection(combined)
            }
            if (clientList != null) {
                clientList.toCollection(combined)
            }
            return combined
        }

        /**
         * Returns the `b` field of each entry stored under `key`, in list order. A missing key
         * gives an empty list. The stored value is assumed to be a list of `VastTrackingEntry`.
         */
        @JvmStatic
        fun valuesOf(map: LinkedHashMap<VastTrackingKey?, *>, key: VastTrackingKey?): List<Any?> {
            @Suppress("UNCHECKED_CAST")
            val entries = map[key] as List<VastTrackingEntry>?
            if (entries != null) {
                return entries.map { it.b }
            }
            return emptyList()
        }

        /**
         * Each JSON object that has an "id" yields at most one asset. The kinds are tried in a
         * fixed order, title, then img, then video, then data, and the first one present wins.
         * Objects with no id or none of these kinds are skipped. A missing required field inside a
         * matched kind throws and aborts the whole parse.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun parseAssets(assetsArray: JSONArray?): List<Any?> {
            if (assetsArray == null) {
                return emptyList()
            }
            val assetList = ArrayList<Any>()
            val arrayLength = assetsArray.length()
            for (i in 0 until arrayLength) {
                val assetJson = assetsArray.getJSONObject(i)
                if (assetJson.has("id")) {
                    val assetId = assetJson.getInt("id")
                    // Only the exact value 1 means required; a missing value or any other number
                    // gives false.
                    val isRequired = assetJson.optInt("required", 0) == 1
                    
                    var extractedAsset: NativeAsset? = null

                    val titleJson = assetJson.optJSONObject("title")
                    if (titleJson != null) {
                        // "text" is mandatory once a title is present; without it `getString`
                        // throws `JSONException`.
                        val textValue = titleJson.getString("text")
                        if (titleJson.has("len")) {
                            titleJson.getInt("len")
                        }
                        extractedAsset = NativeTitleAsset(assetId, textValue, isRequired)
                    }

                    // The nesting enforces the precedence: a later kind is only looked at while
                    // nothing has matched yet. For example,
                    // `{"id":3,"required":1,"img":{"url":"u"}}` has no title, so it becomes
                    // `NativeImageAsset(3, "u", true)`.
                    if (extractedAsset == null) {
                        val imgJson = assetJson.optJSONObject("img")
                        if (imgJson != null) {
                            if (imgJson.has("type")) {
                                imgJson.getInt("type")
                            }
                            val urlValue = imgJson.getString("url")
                            if (imgJson.has("w")) {
                                imgJson.getInt("w")
                            }
                            if (imgJson.has("h")) {
                                imgJson.getInt("h")
                            }
                            extractedAsset = NativeImageAsset(assetId, urlValue, isRequired)
                        }

                        if (extractedAsset == null) {
                            val videoJson = assetJson.optJSONObject("video")
                            if (videoJson != null) {
                                // A video asset needs "vasttag"; without it the parse throws.
                                val vastTag = videoJson.getString("vasttag")
                                extractedAsset = NativeVideoAsset(assetId, vastTag, isRequired)
                            }

                            if (extractedAsset == null) {
                                val dataJson = assetJson.optJSONObject("data")
                                if (dataJson != null) {
                                    if (dataJson.has("type")) {
                                        dataJson.getInt("type")
                                    }
                                    if (dataJson.has("len")) {
                                        dataJson.getInt("len")
                                    }
                                    // A data asset needs "value"; without it the parse throws.
                                    val dataValue = dataJson.getString("value")
                                    extractedAsset = NativeDataAsset(assetId, dataValue, isRequired)
                                }
                            }
                        }
                    }

                    // Only objects that matched one of the four kinds are added, so the result can
                    // be shorter than the input array.
                    if (extractedAsset != null) {
                        assetList.add(extractedAsset)
                    }
                }
            }
            return assetList
        }

        /**
         * Every element must be an object with integer "event" and "method" fields, or
         * `JSONException` is thrown. "url" is optional and becomes null when absent, so
         * `{"event":1,"method":2}` yields `NativeEventTracker(1, 2, null)`.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun parseTrackers(trackersArray: JSONArray?): List<Any?> {
            if (trackersArray == null) {
                return emptyList()
            }
            val trackerList = ArrayList<Any>()
            val arrayLength = trackersArray.length()
            for (i in 0 until arrayLength) {
                val trackerJson = trackersArray.getJSONObject(i)
                val eventType = trackerJson.getInt("event")
                val methodType = trackerJson.getInt("method")
                val urlValue = if (trackerJson.has("url")) trackerJson.getString("url") else null
                trackerList.add(NativeEventTracker(eventType, methodType, urlValue))
            }
            return trackerList
        }
    }
}
