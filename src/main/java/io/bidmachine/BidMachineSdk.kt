/*
 * Holds the process-wide SDK state: initialization flags and waiting callbacks, privacy
 * configuration, request parameters and values taken from the server's init response.
 * createPrivacyState reads publisher settings and IAB values from consent preferences and turns
 * them into restrictions. It maps each restriction to per-group actions for the restriction mode
 * and merges them into one PrivacyConfig; loadPrivacyStateFromPrefs does the same using the mode
 * stored in preferences. applyInitResponse copies an init response into shared caches and
 * settings, then hands the rest to InitResponseTask on the main thread. Bootup time and history
 * are computed once per instance and kept in fields, and notifyInitFinished flips the flags and
 * drains the registered callbacks.
 */
package io.bidmachine

import app.actions.TypedHolder
import app.adapter.AdapterBase
import bidmachine.adapter2.BidMachineAdapter
import bidmachine.adapter.SessionStore
import adapters.DelegatingListener
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.SystemClock
import android.text.TextUtils
import cache.AdCacheSettings
import com.explorestack.protobuf.Value
import com.moloco.sdk.internal.error.crash.CrashHandler
import common.DataRestrictionUtils
import consent.ConsentLogMessage
import core.Logger2
import core.MainThread
import app.flow.RestrictionModeUtils
import io.bidmachine.analytics.BidMachineAnalytics
import io.bidmachine.protobuf.AdExtension
import io.bidmachine.protobuf.InitResponse
import io.bidmachine.protobuf.sdk.RestrictionMode
import mraid.MraidSettings
import org.json.JSONArray
import prefs.PrefsUtils
import app.privacy.BmifvStorage
import app.privacy.GdprConsent
import privacy.IabPrivacyValues
import app.privacy.PrivacyConfig
import app.privacy.PrivacyGroupRestrictions
import app.privacy.PrivacyManager
import app.privacy.PrivacyRestriction
import app.privacy.PublisherPrivacySettings
import app.privacy.RestrictionAction.MASK
import app.privacy.RestrictionAction.PASS
import app.privacy.RestrictionModeMapper
import app.privacy.SessionIdHolder
import app.service.EnumMapUtils
import app.store.ResourceCache
import java.util.EnumMap
import java.util.UUID
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.atomic.AtomicBoolean

class BidMachineSdk : t0_2() {
    /**
     * Callbacks waiting for initialization; a copy-on-write set lets other threads register while
     * notifyInitFinished iterates, and ignores duplicate registrations.
     */
    val initCallbacks = CopyOnWriteArraySet<InitializationCallback>()

    val initializing = AtomicBoolean(false)

    val initFinished = AtomicBoolean(false)

    /**
     * crashHandler is built around this same holder instance, and applyInitResponse replaces the
     * holder's payload rather than the holder.
     */
    val eventConfigHolder = TypedHolder(null as AdExtension.EventConfiguration?)

    val crashHandler = CrashHandler(eventConfigHolder)

    /**
     * Publisher settings start as an object built from all-null arguments, so createPrivacyState
     * has settings to read before the publisher provides any.
     */
    val privacyManager = PrivacyManager().apply {
        publisherSettings = PublisherPrivacySettings(null, null, null, null, null, null, null, null)
    }

    val priceFloorParams: PriceFloorParams =
        PriceFloorParams().addPriceFloor(UUID.randomUUID().toString(), 0.01)
    val appParams = AppParams(AppInfo())
    val deviceParams = DeviceParams(DeviceConnectionParams())
    val sessionParams = SessionParams()
    val eventTracker: EventTracker = EventTracker(1)
    val trackEvents = EnumMap<TrackEventType, Any>(TrackEventType::class.java)
    val lifecycleState: ResourceCache = ResourceCache().apply { started = AtomicBoolean(false) }

    val bmifvStorage = BmifvStorage()

    val sessionStore = SessionStore()

    val assetCacheInitializer = BidMachineAssetCacheInitializer()

    val installInfoProvider = InstallInfoProvider()

    /**
     * Null until assigned; applyInitResponse passes whatever value it holds to MainThread.execute.
     */
    var context: Context? = null

    /** Creates the ad adapter of each network, by the name that its bids carry as their seat. */
    val networkAdapters: Map<String, () -> AdapterBase> = mapOf("bidmachine" to ::BidMachineAdapter)

    var publisher: Publisher? = null

    var targetingParams: TargetingParams = TargetingParams()

    init {
        // Created but not kept
        CustomParams()
    }

    /**
     * Zero until the first init response, which overwrites it on every call to applyInitResponse,
     * as it does adNetworksLoadingTimeout.
     */
    var adRequestTmax: Int = 0

    var adNetworksLoadingTimeout: Int = 0

    var sessionStartTime: Long = 0

    /**
     * Zero means not yet computed; getLastBootupTime fills it on first use.
     */
    var cachedBootupTime: Long = 0

    /**
     * Null until getBootupHistory loads it; afterwards that same list is returned, newest boot
     * first, with at most 100 entries.
     */
    var bootupHistory: ArrayList<Long>? = null

    val reloadTask: DelegatingListener = DelegatingListener(this, 13)

    // Creates a new state object based on the new restriction mode
    internal fun createPrivacyState(restrictionMode: Int): PrivacyConfig {
        // Nothing is cached here: every call reads the current session and settings and builds a
        // new PrivacyConfig.
        val privacyManager = privacyManager
        val sessionId = SessionManager.get().sessionId
        val settings = privacyManager.publisherSettings
        val consentPreferences = privacyManager.consentPreferences

        // Without consent preferences every IAB value is null, so each check below depends only on
        // the publisher settings.
        val partnerValues = if (consentPreferences == null) {
            Logger2.logger.debug("PrivacyManager", ConsentLogMessage(5))
            IabPrivacyValues(null, null, null, null, null, null, null)
        } else {
            val preferences = consentPreferences.preferences
            val consentString = PrefsUtils.getString(preferences, "IABConsent_ConsentString")
            // The stored string "1" maps to true, any other stored string to false, and a missing
            // key to null.
            val subjectToGdpr = PrefsUtils.getString(preferences, "IABConsent_SubjectToGDPR")?.let { it == "1" }
            val tcString = PrefsUtils.getString(preferences, "IABTCF_TCString")
            // The value may be stored as Int or Long; any other type, a missing key or a read
            // failure gives null.
            val gdprAppliesValue: Int? = try {
                if (preferences.contains("IABTCF_gdprApplies")) {
                    when (val value = preferences.all["IABTCF_gdprApplies"]) {
                        is Int -> value
                        is Long -> value.toInt()
                        else -> null
                    }
                } else {
                    null
                }
            } catch (e: Throwable) {
                null
            }
            // Only 0 and 1 are accepted: 1 gives true, 0 gives false, and for example 2 gives null
            // as if unset.
            val gdprApplies = gdprAppliesValue?.takeIf { it == 0 || it == 1 }?.let { it == 1 }
            val usPrivacyString = PrefsUtils.getString(preferences, "IABUSPrivacy_String")
            val gppString = PrefsUtils.getString(preferences, "IABGPP_HDR_GppString")
            // Section ids are underscore-separated numbers: "2_7" gives [2, 7], and non-numeric
            // parts are dropped, so "2_x" gives [2].
            val gppSid = PrefsUtils.getString(preferences, "IABGPP_GppSID")
                ?.split("_")
                ?.takeIf { it.isNotEmpty() }
                ?.mapNotNull { it.toIntOrNull() }
            IabPrivacyValues(consentString, subjectToGdpr, tcString, gdprApplies, usPrivacyString, gppString, gppSid)
        }

        // Each check yields one restriction or NONE; distinct removes repeats, so several checks
        // returning NONE leave a single NONE.
        val decisions = PrivacyManager.checks.map { check ->
            when (check.type) {
                0 -> {
                    // The publisher's value wins over the IAB string. Opt-out needs exactly 4
                    // characters with Y or y third, e.g. "1YYN" gives CCPA_OPT_OUT, while "1YNN"
                    // or "1Y" gives NONE.
                    val ccpaOptOut = settings.ccpa ?: partnerValues.ccpa
                    when (ccpaOptOut != null && ccpaOptOut.length == 4 && ccpaOptOut[2].equals('Y', ignoreCase = true)) {
                        true -> PrivacyRestriction.CCPA_OPT_OUT
                        false -> PrivacyRestriction.NONE
                    }
                }

                1 -> {
                    // Only an explicit true counts; null behaves like false.
                    when (settings.coppa == true) {
                        true -> PrivacyRestriction.COPPA
                        false -> PrivacyRestriction.NONE
                    }
                }

                2 -> {
                    // The publisher's flag wins over the IAB gdprApplies value.
                    val subjectToGdpr = settings.subjectToGdpr ?: partnerValues.tcfV2Subject

                    // Consent counts as declined only when GDPR applies. The publisher's
                    // hasGdprConsent decides when set; otherwise a missing or non-true IAB consent
                    // counts as declined, e.g. applies true with no IAB consent gives
                    // GDPR_NO_CONSENT.
                    val consentWasDeclined =
                        subjectToGdpr == true && when (val hasGdprConsent = settings.consentGranted) {
                            null -> (partnerValues.lazyPayload.value as GdprConsent?)?.hasConsent != true
                            else -> !hasGdprConsent
                        }

                    if (consentWasDeclined) {
                        PrivacyRestriction.GDPR_NO_CONSENT
                    } else {
                        PrivacyRestriction.NONE
                    }
                }

                else -> {
                    // Every other check type lands here; only an explicit true for limited data
                    // collection gives NON_PERSONALIZED.
                    when (settings.nonPersonalized == true) {
                        true -> PrivacyRestriction.NON_PERSONALIZED
                        false -> PrivacyRestriction.NONE
                    }
                }
            }
        }.distinct()

        // NONE is dropped whenever a real restriction exists: [NONE, COPPA] becomes [COPPA], while
        // [NONE] stays [NONE] and an empty list stays empty.
        val activeRestrictions = decisions.minus(PrivacyRestriction.NONE).ifEmpty { null } ?: decisions

        // A mode of 0 is replaced by 1; any other value is used unchanged, and the replaced value
        // is the one stored in the config.
        val resolvedRestrictionMode = if (restrictionMode == 0) 1 else restrictionMode

        // Map each restriction to per-group actions for the restriction mode
        val perDataTypeValues = activeRestrictions.ifEmpty { listOf(PrivacyRestriction.NONE) }.map { restriction ->
            when (restriction) {
                // Each restriction picks its row by the mode's ordinal; only ordinals 0 to 2 are
                // handled, and any other ordinal throws, failing the whole call.
                PrivacyRestriction.COPPA -> when (RestrictionModeUtils.ordinal(resolvedRestrictionMode)) {
                    0 -> PrivacyGroupRestrictions()
                    1 -> PrivacyGroupRestrictions(MASK, MASK, MASK, MASK, MASK)
                    2 -> PrivacyGroupRestrictions(PASS, PASS, PASS, PASS, PASS)
                    else -> throw NoWhenBranchMatchedException()
                }

                PrivacyRestriction.GDPR_NO_CONSENT -> when (RestrictionModeUtils.ordinal(resolvedRestrictionMode)) {
                    0 -> PrivacyGroupRestrictions(network = PASS, preciseLocation = PASS, deviceFingerprint = PASS)
                    1 -> PrivacyGroupRestrictions(MASK, PASS, PASS, PASS, MASK)
                    2 -> PrivacyGroupRestrictions(PASS, PASS, PASS, PASS, PASS)
                    else -> throw NoWhenBranchMatchedException()
                }

                PrivacyRestriction.CCPA_OPT_OUT -> when (RestrictionModeUtils.ordinal(resolvedRestrictionMode)) {
                    0 -> PrivacyGroupRestrictions(network = PASS, preciseLocation = PASS, deviceFingerprint = PASS)
                    1 -> PrivacyGroupRestrictions(MASK, PASS, PASS, PASS, MASK)
                    2 -> PrivacyGroupRestrictions(PASS, PASS, PASS, PASS, PASS)
                    else -> throw NoWhenBranchMatchedException()
                }

                PrivacyRestriction.NON_PERSONALIZED -> when (RestrictionModeUtils.ordinal(resolvedRestrictionMode)) {
                    0 -> PrivacyGroupRestrictions(PASS, PASS, PASS, PASS, PASS)
                    1 -> PrivacyGroupRestrictions(PASS, PASS, PASS, PASS, PASS)
                    2 -> PrivacyGroupRestrictions(PASS, PASS, PASS, PASS, PASS)
                    else -> throw NoWhenBranchMatchedException()
                }

                // NONE is the only case independent of the mode, and an empty restriction list is
                // turned into [NONE] above.
                PrivacyRestriction.NONE -> {
                    PrivacyGroupRestrictions(PASS, PASS, PASS, PASS, PASS)
                }
            }
        }

        // Groups are combined one by one with DataRestrictionUtils.max, seeded with all PASS, so a
        // list whose only entry is all PASS yields all PASS.
        val mergedRestrictions = perDataTypeValues.fold(
            PrivacyGroupRestrictions(PASS, PASS, PASS, PASS, PASS)
        ) { acc, current ->
            val first = DataRestrictionUtils.max(acc.sensitiveId, current.sensitiveId)
            val second = DataRestrictionUtils.max(acc.network, current.network)
            val third = DataRestrictionUtils.max(acc.preciseLocation, current.preciseLocation)
            val fourth = DataRestrictionUtils.max(acc.deviceFingerprint, current.deviceFingerprint)
            val fifth = DataRestrictionUtils.max(acc.demographics, current.demographics)
            PrivacyGroupRestrictions(first, second, third, fourth, fifth)
        }

        // The same merged groups feed both DataRestrictionsImpl and the config, and the session id
        // read at the start is used twice, directly and inside SessionIdHolder.
        val dataRestrictions = DataRestrictionsImpl(mergedRestrictions, settings, partnerValues)
        return PrivacyConfig(
            sessionId,
            resolvedRestrictionMode,
            settings,
            partnerValues,
            activeRestrictions,
            mergedRestrictions,
            dataRestrictions,
            SessionIdHolder(sessionId)
        )
    }

    /**
     * Shared caches and settings are updated synchronously on the calling thread; only the final
     * step is moved to the main thread, so these values are already in place when InitResponseTask
     * runs.
     */
    fun applyInitResponse(
        sourceToken: String?,
        response: InitResponse,
        publisherId: String?
    ) {
        // Apply endpoint
        UrlProvider.setAuctionUrlFromInit(response.endpoint)

        // Apply tracking events
        val trackEvents = trackEvents
        // Cleared before filling, so events missing from this response do not survive from an
        // earlier one.
        trackEvents.clear()
        EnumMapUtils.putEvents(trackEvents, response.eventList)

        // Apply event configuration
        val eventConfig = response.eventConfiguration
        // Compared by identity with the protobuf default instance, so an unset configuration is
        // stored as null rather than as an empty object.
        eventConfigHolder.payload =
            if (eventConfig === AdExtension.EventConfiguration.getDefaultInstance()) null else eventConfig
        SessionManager.get().setSessionResetAfter(response.sessionResetAfter)

        // Apply ad networks configuration
        adRequestTmax = response.adRequestTmax
        adNetworksLoadingTimeout = response.adNetworksLoadingTimeout
        DataRestrictionUtils.showWithoutInternet = response.showWithoutInternet

        // Update token configurations
        val tokenConfigurations = response.tokenConfigurationsList
        val configurations = TokenConfigCache.configurations
        // Cleared even when the list is null; types that AdFormat.byRemoteName cannot resolve are
        // skipped, and a later entry for the same format replaces an earlier one.
        configurations.clear()
        if (tokenConfigurations != null) {
            for (configuration in tokenConfigurations) {
                val format = AdFormat.byRemoteName(configuration.type) ?: continue
                configurations.put(format, configuration)
            }
        }

        // Update cache control
        val controlMap = response.adCachePlacementControlMap
        // Unlike the token configurations, a null control map leaves the previous controls and
        // cache size untouched.
        if (controlMap != null) {
            val controls = AdCachePlacementCache.controls
            controls.clear()
            controls.putAll(controlMap)
            // Interstitial and rewarded limits are summed, a missing entry counting as 0: 4 + 3 =
            // 7 is applied, while 3 + 2 = 5 keeps the previous AdCacheSettings value.
            var maxCacheSize = controlMap[AdsType.Interstitial.getName()]?.maxCacheSize ?: 0
            controlMap[AdsType.Rewarded.getName()]?.let { maxCacheSize += it.maxCacheSize }
            if (maxCacheSize > 5 && maxCacheSize > 0) {
                AdCacheSettings.maxCacheSize = maxCacheSize
            }
        }

        // Additional parameters
        val value: Value? = response.extras.internal.fieldsMap["mraid_js"]
        // Only a string value is used; a missing or non-string entry resets the URI to null.
        MraidSettings.mraidUri = if (value != null && value.hasStringValue()) value.stringValue else null

        val restrictionMode: RestrictionMode? = response.restrictionMode
        // The enum ordinal is looked up in RestrictionModeMapper.mapping; 1, 2 and 3 pass through,
        // while any other result or a null mode becomes 0.
        val remoteRestrictionMode = if (restrictionMode != null) {
            when (RestrictionModeMapper.mapping[restrictionMode.ordinal]) {
                1 -> 1
                2 -> 2
                3 -> 3
                else -> 0
            }
        } else {
            0
        }

        MainThread.execute(
            context,
            InitResponseTask(this, sourceToken, response, publisherId, remoteRestrictionMode)
        )
    }

    internal fun loadPrivacyStateFromPrefs(context: Context): PrivacyConfig {
        val prefs = PrefsProvider.get(context)
        // A missing key reads as -1; when no mode from RestrictionModeUtils.values(3) has an
        // ordinal equal to the stored value, 0 is used.
        val remoteMode = PrefsUtils.getInt(prefs, "restriction_mode", -1)
        val restrictionMode =
            RestrictionModeUtils.values(3).find { RestrictionModeUtils.ordinal(it) == remoteMode } ?: 0

        return createPrivacyState(restrictionMode)
    }

    /**
     * Gets the cached BMIFV from the storage. If none is cached, obtains the BMIFV
     * from the shared preferences and caches it.
     * @param context The application context.
     * @return The BMIFV.
     */
    fun getBmifv(context: Context): String? {
        val storage = bmifvStorage
        var bmifv = storage.bmifv
        // An empty cached string is treated like null, so the value is read from preferences
        // again.
        if (bmifv.isNullOrEmpty()) {
            bmifv = null
        }
        if (bmifv == null) {
            bmifv = BidMachineSharedPreferenceKt.obtainBMIFV(context, storage.settings)
            storage.bmifv = bmifv
            return bmifv
        }
        return bmifv
    }

    override fun g(context: Context): Long = getLastBootupTime(context)

    override fun f(context: Context): List<Long> = getBootupHistory(context)

    fun getBootupHistory(context: Context): List<Long> {
        // Computed once per instance; later calls return the cached list even if the preferences
        // change.
        bootupHistory?.let { return it }

        val currentLastBootupTime = getLastBootupTime(context)
        val prefs = PrefsProvider.get(context)
        val bootupHistoryJsonString = PrefsUtils.getString(prefs, "last_bootup_history")

        var history: ArrayList<Long> =
            if (TextUtils.isEmpty(bootupHistoryJsonString)) {
                ArrayList()
            } else {
                try {
                    // The history is stored as a JSON array; entries that do not convert to Long
                    // are skipped, and unparsable JSON gives an empty history.
                    val values = PrefsUtils.jsonArrayToList(JSONArray(bootupHistoryJsonString))
                    ArrayList<Long>(values.size).apply {
                        for (value in values) {
                            val time = PrefsUtils.converter.convert(value, null) as Long?
                            if (time != null) {
                                add(time)
                            }
                        }
                    }
                } catch (e: Throwable) {
                    ArrayList()
                }
            }

        // Preferences are rewritten only when the newest stored entry is not the current boot, so
        // repeated launches within one boot leave them unchanged.
        if (history.isEmpty() || history[0] != currentLastBootupTime) {
            // Insertion order puts the current boot first and duplicates are dropped: stored [B,
            // A] with current C gives [C, B, A], and a C found further down is not repeated; the
            // loop stops at 100 entries.
            val bootupTimes = LinkedHashSet<Long>()
            bootupTimes.add(currentLastBootupTime)
            for (oldValue in history) {
                if (bootupTimes.size >= 100) {
                    break
                }
                bootupTimes.add(oldValue)
            }
            history = ArrayList(bootupTimes)

            PrefsUtils.putString(
                prefs,
                "last_bootup_history",
                PrefsUtils.listToJsonArray(history).toString()
            )
        }

        bootupHistory = history
        return history
    }

    fun getLastBootupTime(context: Context): Long {
        val cachedBootupTime = cachedBootupTime
        // Once computed, the value is returned without touching preferences or clocks again.
        if (cachedBootupTime != 0L) {
            return cachedBootupTime
        }

        val prefs = PrefsProvider.get(context)
        var previousBootupTime = PrefsUtils.getLong(prefs, "last_bootup_time", 0L)
        // Wall-clock time minus time since boot gives the boot moment in epoch milliseconds, e.g.
        // 1,000,000 − 400,000 = 600,000.
        val bootupTime = System.currentTimeMillis() - SystemClock.elapsedRealtime()
        // Differences of up to 3000 ms keep the stored value, so the same boot yields an identical
        // value across launches and matches the first history entry; a larger difference stores
        // the new time.
        if (Math.abs(previousBootupTime - bootupTime) > 3000L) {
            PrefsUtils.putLong(prefs, "last_bootup_time", bootupTime)
            previousBootupTime = bootupTime
        }
        this.cachedBootupTime = previousBootupTime
        return previousBootupTime
    }

    fun notifyInitFinished() {
        Logger2.d("Notify initialization finished")
        // Both flags are updated before any callback is posted, so a callback running later sees
        // initialization as finished.
        initFinished.set(true)
        initializing.set(false)
        while (initCallbacks.isNotEmpty()) {
            val iterator: MutableIterator<InitializationCallback> = initCallbacks.iterator()
            while (iterator.hasNext()) {
                val initializationCallback = iterator.next()
                if (!initCallbacks.remove(initializationCallback) || initializationCallback == null) {
                    continue
                }
                // Each callback is posted separately to the main thread and runs after it has
                // been removed from the set.
                MainThread.post { initializationCallback.onInitialized() }
            }
        }
    }

    companion object {
        @JvmField
        @Volatile
        var instance: BidMachineSdk? = null

        @JvmField
        val initialized = AtomicBoolean(false)

        init {
            // Runs once when the companion is first loaded, before any instance exists.
            Logger2.handler = LogHandler(0)
            Logger2.configure(Logger2.settings)
        }

        @JvmStatic
        fun getInstance(): BidMachineSdk {
            instance?.let { return it }

            // The re-check inside the lock ensures that concurrent first calls create only one
            // instance.
            return synchronized(BidMachineSdk::class.java) {
                instance ?: BidMachineSdk().also { instance = it }
            }
        }

        @JvmStatic
        fun initialize(context: Context) {
            // The block runs once per process; later calls return at once, even if the earlier
            // setup failed.
            if (initialized.compareAndSet(false, true)) {
                // Failures here must not break initialization
                try {
                    // A separate flag limits registration to once, and it happens only when the
                    // application context is an Application.
                    if (LifecycleRegistration.registered.compareAndSet(false, true)) {
                        try {
                            val applicationContext = context.applicationContext
                            if (applicationContext is Application) {
                                applicationContext.registerActivityLifecycleCallbacks(SdkActivityLifecycleCallbacks())
                            }
                        } catch (e: Throwable) {
                            Logger2.log(e)
                        }
                    }
                } catch (e: Throwable) {
                }
                // Analytics initialization is attempted even if lifecycle registration failed, and
                // its errors are swallowed.
                try {
                    BidMachineAnalytics.initialize(context)
                } catch (e: Throwable) {
                }
                HistoricalAnrReporter(context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager, context,
                    getInstance().getLastBootupTime(context)).reportHistoricalAnrs()
            }
        }
    }
}
