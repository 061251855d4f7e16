/*
 * Manages three separate jobs, and the constructor used decides which one an instance does. With a
 * Context it caches paywall fonts: getCachedFontFamily looks a font up under a lock and starts a
 * background download on a miss, downloadFont fetches the file and checks its hash, and
 * onFontDownloaded files the result under every spec waiting on that URL. With the purchase
 * dependencies it posts receipts: postTransactionAndConsumeIfNeeded builds a ReceiptInfo,
 * postReceipt merges stored metadata and any presented paywall event, and postToBackend queues the
 * work on the dispatcher's serial queue. syncPendingTransactions re-posts stored metadata and
 * reports once through callbackIfAllSynced.
 */
package app.purchases

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Rect
import android.util.Log
import android.view.View
import androidx.fragment.app.p_2
import billing.FontInfo
import billing.InitiationSource
import billing.LogHandler
import app.purchases2.LogLevel
import billing.OfflineCustomerInfoCallback
import billing.PostReceiptTask
import billing.QueuedTask
import billing.Store
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.PresentedOfferingContext
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.PurchasesErrorCode
import com.revenuecat.purchases.ReplacementMode
import com.revenuecat.purchases.models.Period
import com.revenuecat.purchases.models.Price
import com.revenuecat.purchases.models.StoreTransaction
import com.revenuecat.purchases.utils.Result
import common.AppConfig
import common.Backend
import common.Billing
import common.ErrorHandlingBehavior
import common.GoogleProductEntry
import common.LogConfig
import common.LogUtils
import common.ReceiptInfo
import crashsettings.Settings
import customerinfo.CustomerInfoHelper
import dispatch.Dispatcher
import fontcache.CachedFont
import fontcache.CachedFontFamily
import fontcache.FontDownloadTask
import fontconversion.FontInfoConverter
import fonts.FontSpec
import helpers.Helpers
import initializers.LazyInitializer
import java.io.File
import java.io.IOException
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import metadata.LocalTransactionMetadata
import metadata.PaywallSourceInfo
import metadata.UpdateHandler
import network.FileDownloader
import offline.OfflineEntitlementsManager
import org.json.JSONObject
import paywalls.PaywallEvent
import paywalls.PaywallPostData
import postcallbacks.PostSuccessCallback
import posterrors.PostErrorCallback
import presented.PaywallPresentedCache
import products.GoogleSubscriptionOption
import products.PurchaseState
import products.StoreProduct
import products.SubscriptionOption
import productdata.ProductEntry
import queue.SerialQueue
import settings.CachedSettingsIo
import settingsjson.SettingsJsonParser
import storage.LocalTransactionMetadataStore
import synccallbacks.SyncErrorCallback
import syncsuccess.SyncSuccessCallback
import viewtree.LayoutListener
import viewutils.ViewUtils
import visibility.UiExecutor
import visibilitylisteners.VisibilityListener
import wrappers.CallbackWrapper

/**
 * The nine untyped fields hold different objects depending on the constructor, and each method
 * casts them to the type it needs. Calling a method on an instance built for another role
 * therefore fails with ClassCastException, or with NullPointerException on an instance from the
 * no-argument constructor.
 */
@Suppress("UNCHECKED_CAST")
class PurchaseCoordinator {
    /**
     * Holds a Context in the font and mode 2 constructors and an AppConfig in the purchase
     * constructor; convertToPixels reads it as a Context and postReceipt reads it as an AppConfig.
     */
    @JvmField var contextOrConfig: Any? = null
    /**
     * Holds the IO coroutine scope for font downloads or the Backend; stop reads it as a
     * UiExecutor.
     */
    @JvmField var scopeOrBackend: Any? = null
    /**
     * Holds the FileDownloader used by downloadFont or the CustomerInfoHelper; stop reads it as a
     * list of VisibilityListener.
     */
    @JvmField var downloaderOrHelper: Any? = null
    /**
     * Holds an AtomicBoolean or the Dispatcher whose serial queue postToBackend fills; stop reads
     * it as an AtomicBoolean.
     */
    @JvmField var flagOrDispatcher: Any? = null
    /**
     * Holds a lazy value or the Billing object; getCachedSettings reads it as a
     * SettingsJsonParser, and stop synchronizes on it.
     */
    @JvmField var lazyOrLock: Any? = null
    /**
     * Holds the URL-to-waiting-specs map or the UpdateHandler; getCachedSettings reads it as a
     * CachedSettingsIo and stop reads it as a LayoutListener.
     */
    @JvmField var pendingOrHandler: Any? = null
    /**
     * Holds the monitor that guards the three font maps or the OfflineEntitlementsManager.
     */
    @JvmField var lockOrManager: Any? = null
    /**
     * Holds the spec-to-family-name map or the PaywallPresentedCache; getSettings reads it as an
     * AtomicReference.
     */
    @JvmField var keysOrCache: Any? = null
    /**
     * Holds the family-name-to-family map or the LocalTransactionMetadataStore; stop reads it as a
     * weak reference to a View.
     */
    @JvmField var familiesOrStore: Any? = null

    var pendingChecks: java.util.concurrent.CopyOnWriteArrayList<app.viewability.checks.ViewabilityCheck> get() = contextOrConfig as java.util.concurrent.CopyOnWriteArrayList<app.viewability.checks.ViewabilityCheck>; set(value) { contextOrConfig = value }
    var logger: visibility.UiExecutor get() = scopeOrBackend as UiExecutor; set(value) { scopeOrBackend = value }
    var checks: List<app.viewability.checks.ViewabilityCheck> get() = downloaderOrHelper as List<app.viewability.checks.ViewabilityCheck>; set(value) { downloaderOrHelper = value }
    var started: AtomicBoolean get() = flagOrDispatcher as AtomicBoolean; set(value) { flagOrDispatcher = value }
    var lock: Any get() = lazyOrLock as Any; set(value) { lazyOrLock = value }
    var preDrawListener: app.viewtree.PreDrawCallback get() = pendingOrHandler as app.viewtree.PreDrawCallback; set(value) { pendingOrHandler = value }
    var stopped: AtomicBoolean get() = lockOrManager as AtomicBoolean; set(value) { lockOrManager = value }
    var callback: app.holders.InstanceRefHolder? get() = keysOrCache as app.holders.InstanceRefHolder?; set(value) { keysOrCache = value }
    var viewRef: WeakReference<View>? get() = familiesOrStore as WeakReference<View>?; set(value) { familiesOrStore = value }
    @JvmField val syncCache = HashMap<String, Boolean?>()
    val transactionSyncer: LocalTransactionMetadataStore get() = familiesOrStore as LocalTransactionMetadataStore
    val backendConfig: AppConfig get() = contextOrConfig as AppConfig

    /**
     * Any mode other than 2 builds the font-cache layout with its maps, lock and download scope.
     */
    constructor(context: Context, mode: Int) {
        when (mode) {
            2 -> {
                // Mode 2 keeps the application context rather than the passed context, so no
                // Activity is held.
                val applicationContext = context.applicationContext
                this.contextOrConfig = applicationContext
                // In mode 2 every other field gets its own empty Rect.
                scopeOrBackend = Rect()
                lazyOrLock = Rect()
                downloaderOrHelper = Rect()
                pendingOrHandler = Rect()
                this.flagOrDispatcher = Rect()
                lockOrManager = Rect()
                keysOrCache = Rect()
                familiesOrStore = Rect()
            }
            else -> {
                // The SupervisorJob means a failing download coroutine does not cancel other
                // launches in this scope, and Dispatchers.IO runs the blocking network and file
                // work.
                val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
                val downloader = FileDownloader()
                this.contextOrConfig = context
                scopeOrBackend = scope
                downloaderOrHelper = downloader
                this.flagOrDispatcher = AtomicBoolean(false)
                // The SYNCHRONIZED mode runs the initializer at most once, even under concurrent
                // first access.
                lazyOrLock = lazy(LazyThreadSafetyMode.SYNCHRONIZED, LazyInitializer(this, 21))
                // Several specs can share one URL, so a single finished download is applied to
                // every spec listed here.
                pendingOrHandler = LinkedHashMap<String, Set<FontSpec>>()
                // A plain object used only as the monitor that keeps the three font maps
                // consistent with each other.
                lockOrManager = Any()
                // A spec present here counts as cached; its value names the family in the map
                // below.
                keysOrCache = LinkedHashMap<FontSpec, String>()
                // The key is nullable because getCachedFontFamily looks up families with the
                // possibly absent name returned by the map above.
                familiesOrStore = LinkedHashMap<String?, CachedFontFamily>()
            }
        }
    }

    /**
     * Builds the purchase-posting layout; each dependency lands in the field whose cast the
     * purchase methods expect.
     */
    constructor(
        appConfig: AppConfig,
        backend: Backend,
        billing: Billing,
        customerInfoHelper: CustomerInfoHelper,
        updateHandler: UpdateHandler,
        dispatcher: Dispatcher,
        offlineEntitlementsManager: OfflineEntitlementsManager,
        paywallPresentedCache: PaywallPresentedCache,
        metadataStore: LocalTransactionMetadataStore,
    ) {
        this.contextOrConfig = appConfig
        scopeOrBackend = backend
        lazyOrLock = billing
        downloaderOrHelper = customerInfoHelper
        this.pendingOrHandler = updateHandler
        this.flagOrDispatcher = dispatcher
        this.lockOrManager = offlineEntitlementsManager
        keysOrCache = paywallPresentedCache
        familiesOrStore = metadataStore
    }

    /**
     * Leaves every field null until it is assigned from outside.
     */
    constructor()

    companion object {
        @JvmStatic
        fun handleErrorBehavior(coordinator: PurchaseCoordinator, behavior: ErrorHandlingBehavior, requestKey: String, onMarkedSynced: () -> Any?, onError: () -> Any?) {
            if (behavior == ErrorHandlingBehavior.SHOULD_BE_MARKED_SYNCED) onMarkedSynced() else onError()
        }

        @JvmStatic
        fun onFontDownloaded(coordinator: PurchaseCoordinator, url: String, file: File) {
            synchronized(coordinator.lockOrManager as Any) {
                val pending = coordinator.pendingOrHandler as LinkedHashMap<String, Set<FontSpec>>
                val fontKeys = coordinator.keysOrCache as LinkedHashMap<FontSpec, String>
                val families = coordinator.familiesOrStore as LinkedHashMap<String?, CachedFontFamily>
                val specs = pending[url]
                for (spec in specs ?: emptySet()) {
                    val family = spec.family
                    // A spec that was already recorded, for example by an earlier download, keeps
                    // its existing file.
                    if (fontKeys[spec] != null) {
                        val level = LogLevel.VERBOSE
                        val handler: LogHandler = LogUtils.currentLogHandler
                        if (LogConfig.logLevel.compareTo(level) <= 0) {
                            handler.v("[Purchases] - " + level.name, "Font already cached for $family. Skipping download.")
                        }
                        continue
                    }
                    val existing = families[family]
                    if (existing != null) {
                        // The family is replaced by a new one holding the old font list plus this
                        // file, keeping the existing name.
                        val updated = CachedFontFamily(existing.name, existing.fonts + CachedFont(spec.weight, spec.style, file))
                        families[family] = updated
                        fontKeys[spec] = family
                        continue
                    }
                    val created = CachedFontFamily(family, listOf(CachedFont(spec.weight, spec.style, file)))
                    // The spec mapping and the family are both written inside the same lock, so
                    // getCachedFontFamily never sees one without the other.
                    fontKeys[spec] = family
                    families[family] = created
                }
                pending.remove(url)
            }
        }

        @JvmStatic
        fun callbackIfAllSynced(
            coordinator: PurchaseCoordinator,
            onError: (PurchasesError) -> Unit,
            onSuccess: (CustomerInfo) -> Unit,
            transactions: ArrayList<LocalTransactionMetadata>,
            results: ConcurrentLinkedQueue<Result<CustomerInfo, PurchasesError>>,
        ) {
            // Callbacks fire only once every transaction has reported back
            if (transactions.size == results.size) {
                for ((index, result) in results.withIndex()) {
                    if (result is Result.Error) {
                        onError(result.a)
                        return
                    }
                    // Only the final result's CustomerInfo is reported, and only when no earlier
                    // result was an error.
                    if (index == results.size - 1) {
                        onSuccess((result as Result.Success<CustomerInfo>).a)
                    }
                }
            }
        }

        @JvmStatic
        @Throws(IOException::class)
        fun downloadFont(
            coordinator: PurchaseCoordinator,
            url: String,
            expectedHash: String,
            fileName: String,
            extension: String,
            directory: File,
        ): kotlin.Result<File> {
            val target = File(directory, "$fileName.$extension")
            // createTempFile runs before the try, so an IOException here goes to the caller
            // instead of becoming a failure Result.
            val tempFile = File.createTempFile("rc_paywall_font_download_", ".$extension", directory)
            try {
                val downloader = coordinator.downloaderOrHelper as FileDownloader
                Helpers.downloadToFile(downloader, url, tempFile)
                val actualHash = LogUtils.hashOf(tempFile.readBytes())
                // The comparison ignores case, so hash strings that differ only in letter case
                // still match.
                if (!actualHash.equals(expectedHash, ignoreCase = true)) {
                    tempFile.delete()
                    LogUtils.currentLogHandler.e(
                        "[Purchases] - ERROR",
                        "Downloaded font file is corrupt for $url. expected=$expectedHash, actual=$actualHash",
                        null,
                    )
                    return kotlin.Result.failure(IOException("Downloaded font file is corrupt for $url"))
                }
                // renameTo can fail, for example when the target already exists. The fallback
                // copyTo does not overwrite, so an existing target throws
                // FileAlreadyExistsException, an IOException that the catch below handles by
                // deleting the temporary file.
                if (!tempFile.renameTo(target)) {
                    tempFile.copyTo(target)
                    tempFile.delete()
                }
                val level = LogLevel.DEBUG
                val handler: LogHandler = LogUtils.currentLogHandler
                if (LogConfig.logLevel.compareTo(level) <= 0) {
                    handler.d("[Purchases] - " + level.name, "Font downloaded successfully from $url")
                }
                return kotlin.Result.success(target)
            } catch (e: IOException) {
                if (tempFile.exists()) {
                    tempFile.delete()
                }
                LogUtils.currentLogHandler.e("[Purchases] - ERROR", "Error downloading font from $url: " + e.message, null)
                return kotlin.Result.failure(e)
            }
        }

        @JvmStatic
        fun calculateOfflineCustomerInfoIfNeeded(
            coordinator: PurchaseCoordinator,
            behavior: ErrorHandlingBehavior,
            appUserId: String,
            onSuccess: (CustomerInfo) -> Unit,
            onFallback: () -> Unit,
        ) {
            val manager = coordinator.lockOrManager as OfflineEntitlementsManager
            if (behavior == ErrorHandlingBehavior.SHOULD_USE_OFFLINE_ENTITLEMENTS_AND_NOT_CONSUME && manager.shouldCalculateOfflineCustomerInfo()) {
                val fallback = CallbackWrapper(onFallback)
                manager.calculateAndCacheOfflineCustomerInfo(
                    appUserId,
                    OfflineCustomerInfoCallback(coordinator, appUserId, onSuccess),
                    p_2(fallback, 6),
                )
                // Returning here keeps onFallback from also running synchronously while the
                // manager works.
                return
            }
            onFallback()
        }

        @JvmStatic
        fun logSettings(message: String, json: JSONObject) {
            val text = message + json.toString()
            // Level 3 is Log.DEBUG, so the JSON is built into a string but only printed when the
            // Crashlytics tag allows debug output.
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", text, null)
            }
        }
    }

    /**
     * Converts each edge of a rectangle from dp to pixels using the stored Context. All four
     * values are computed before target.set runs, so source and target may be the same Rect.
     */
    fun convertToPixels(source: Rect, target: Rect) {
        val left = source.left.toFloat()
        val context = this.contextOrConfig as Context
        target.set(
            Helpers.dpToPx(context, left),
            Helpers.dpToPx(context, source.top.toFloat()),
            Helpers.dpToPx(context, source.right.toFloat()),
            Helpers.dpToPx(context, source.bottom.toFloat()),
        )
    }

    /**
     * Returns a cached family only when every one of its font files still exists on disk. On a
     * miss or a stale entry it starts a background download and returns null, so callers must ask
     * again later to get the font. A FontInfo that cannot be converted to a spec is logged and
     * returns null without any download.
     */
    fun getCachedFontFamily(fontInfo: FontInfo): CachedFontFamily? {
        return when (val result = FontInfoConverter.toFontSpec(fontInfo)) {
            is Result.Success -> {
                val spec = result.a
                val fontKeys = keysOrCache as LinkedHashMap<FontSpec, String>
                val families = familiesOrStore as LinkedHashMap<String?, CachedFontFamily>
                // The lookup runs under the font lock; a spec with no mapping looks up the null
                // family name.
                val cached = synchronized(lockOrManager as Any) {
                    val familyName = fontKeys[spec]
                    families[familyName]
                }
                if (cached != null) {
                    // One missing file invalidates the whole family, not only the font that was
                    // requested.
                    if (cached.fonts.all { it.file.exists() }) {
                        return cached
                    }
                    val level = LogLevel.WARN
                    val handler: LogHandler = LogUtils.currentLogHandler
                    if (LogConfig.logLevel.compareTo(level) <= 0) {
                        handler.w("[Purchases] - " + level.name, "Cached font files missing for " + cached.name + ", re-downloading")
                    }
                    synchronized(lockOrManager as Any) {
                        // Drop the stale family only if nobody replaced it meanwhile
                        if (families[cached.name] === cached) {
                            families.remove(cached.name)
                            // Every spec mapped to this family is dropped as well, so requests for
                            // its other weights also download again.
                            fontKeys.entries.removeAll { entry -> entry.value == cached.name }
                        }
                    }
                }
                val url = spec.url
                val hash = spec.hash
                (scopeOrBackend as CoroutineScope).launch(block = FontDownloadTask(this, url, hash, spec))
                null
            }
            is Result.Error -> {
                // The conversion error payload is treated as the log message string.
                LogUtils.currentLogHandler.e("[Purchases] - ERROR", result.a as String, null)
                null
            }
        }
    }

    /**
     * Behavior 2 skips the cache and 3 ignores expiry; any other value returns cached settings
     * only if they have not expired. For example, with expiresAtMillis 1000 and a current time of
     * 2000, behavior 1 returns null and behavior 3 returns the parsed settings. A missing cache
     * file returns null. A read or parse exception is logged and also returns null, because
     * settings is still null at that point.
     */
    fun getCachedSettings(cacheBehavior: Int): Settings? {
        var settings: Settings? = null
        try {
            // 2 skips the cache lookup
            if (cacheBehavior == 2) {
                return null
            }
            val json = (pendingOrHandler as CachedSettingsIo).readCachedSettings()
            if (json == null) {
                if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                    Log.d("FirebaseCrashlytics", "No cached settings data found.", null)
                }
                return null
            }
            val parsed = (lazyOrLock as SettingsJsonParser).parseSettingsJson(json)
            // Logs the raw cached JSON at debug level before the expiry check.
            logSettings("Loaded cached settings: ", json)
            val currentTimeMillis = System.currentTimeMillis()
            // 3 ignores the expiration time
            if (cacheBehavior != 3 && parsed.expiresAtMillis < currentTimeMillis) {
                // Both branches return null; the verbose log line is the only difference.
                if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                    Log.v("FirebaseCrashlytics", "Cached settings have expired.", null)
                    return null
                }
                return null
            }
            settings = parsed
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", "Returning cached settings.", null)
            }
            return parsed
        } catch (e: Exception) {
            Log.e("FirebaseCrashlytics", "Failed to get cached settings", e)
        }
        return settings
    }

    fun getSettings(): Settings? {
        // Returns whatever value the reference holds at the moment of the call.
        return (keysOrCache as AtomicReference<Settings>).get()
    }

    /**
     * Packages every argument into a PostReceiptTask and queues it on the dispatcher's serial
     * queue, keyed by appUserId. Nothing is posted here directly, and the callbacks run whenever
     * the queued task completes.
     */
    fun postToBackend(
        appUserId: String,
        purchaseToken: String,
        isRestore: Boolean,
        receiptInfo: ReceiptInfo,
        initiationSource: InitiationSource,
        paywallData: PaywallPostData?,
        sourceInfo: PaywallSourceInfo?,
        store: Store,
        shouldSaveMetadata: Boolean,
        onSuccess: (CustomerInfo) -> Unit,
        onError: (PurchasesError, ErrorHandlingBehavior, JSONObject?) -> Unit,
    ) {
        val dispatcher = this.flagOrDispatcher as Dispatcher
        val task = PostReceiptTask(
            this, purchaseToken, appUserId, isRestore, receiptInfo, initiationSource,
            paywallData, sourceInfo, store, shouldSaveMetadata, onSuccess, onError,
        )
        // The enqueue happens while holding the dispatcher's monitor, so it is serialized with any
        // other code that locks the dispatcher.
        synchronized(dispatcher) {
            (dispatcher.queue as SerialQueue).enqueue(QueuedTask(task, dispatcher, appUserId, 4))
        }
    }

    /**
     * Merges what is known about a purchase token before posting. Inside the lock it reads stored
     * metadata for the token. When there is none, it takes the matching presented paywall event
     * out of the cache, and for a first-time PURCHASE it saves new metadata. Outside the lock it
     * prefers stored values over fresh ones. Pending purchases then fail with PaymentPendingError
     * marked SHOULD_NOT_CONSUME, and every other state goes to postToBackend.
     */
    fun postReceipt(
        appUserId: String,
        purchaseToken: String,
        isRestore: Boolean,
        receiptInfo: ReceiptInfo,
        initiationSource: InitiationSource,
        purchaseState: PurchaseState,
        onSuccess: (CustomerInfo) -> Unit,
        onError: (PurchasesError, ErrorHandlingBehavior, JSONObject?) -> Unit,
    ) {
        val metadataStore = familiesOrStore as LocalTransactionMetadataStore
        var existingMetadata: LocalTransactionMetadata? = null
        var isNewPurchase = false
        var paywallEvent: PaywallEvent? = null
        // Locking this keeps two posts of the same token from both finding no metadata and both
        // taking the paywall event.
        synchronized(this) {
            val storedMetadata = metadataStore.getTransactionMetadata(purchaseToken)
            existingMetadata = storedMetadata
            // Metadata is saved only on the first post of a new purchase
            isNewPurchase = storedMetadata == null && initiationSource == InitiationSource.PURCHASE
            // The presented event is removed from the cache only for tokens with no stored
            // metadata, so an already known purchase never takes a newer event.
            val event = if (storedMetadata == null) {
                (keysOrCache as PaywallPresentedCache).getAndRemovePresentedEvent(receiptInfo.productIds, receiptInfo.purchaseTime)
            } else {
                null
            }
            paywallEvent = event
            if (isNewPurchase) {
                val offeringContext: PresentedOfferingContext? = event?.data?.presentedOfferingContext
                // The offering context from the paywall event fills a gap only and never overrides
                // one the receipt already has.
                val receiptInfoToSave = if (receiptInfo.presentedOfferingContext == null && offeringContext != null) {
                    ReceiptInfo.withPresentedOfferingContext(receiptInfo, offeringContext)
                } else {
                    receiptInfo
                }
                val paywallData = event?.toPaywallPostData()
                val store = (this.contextOrConfig as AppConfig).store
                val eventData = event?.data
                val sourceInfo = if (eventData != null) {
                    val sourceId = eventData.sourceId
                    val sourceName = eventData.sourceName
                    if (sourceId != null && sourceName != null) {
                        PaywallSourceInfo(sourceId, sourceName)
                    } else {
                        null
                    }
                } else {
                    null
                }
                metadataStore.saveTransactionMetadata(
                    purchaseToken,
                    LocalTransactionMetadata(purchaseToken, receiptInfoToSave, paywallData, store, sourceInfo),
                )
            }
        }
        // Stored metadata wins over the just-taken event, so repeated posts for one token send the
        // same paywall and source data.
        val paywallData = existingMetadata?.paywallData ?: paywallEvent?.toPaywallPostData()
        val sourceInfo = existingMetadata?.sourceInfo ?: paywallEvent?.data?.let { eventData ->
            val sourceId = eventData.sourceId
            val sourceName = eventData.sourceName
            if (sourceId != null && sourceName != null) {
                PaywallSourceInfo(sourceId, sourceName)
            } else {
                null
            }
        }
        val finalReceiptInfo = existingMetadata?.receiptInfo ?: receiptInfo
        val store = existingMetadata?.store ?: (this.contextOrConfig as AppConfig).store
        // This check runs after the metadata save, so a pending purchase still leaves its metadata
        // stored for later posts of the token.
        if (purchaseState == PurchaseState.PENDING) {
            val error = PurchasesError(PurchasesErrorCode.PaymentPendingError)
            LogUtils.errorLog(error)
            onError(error, ErrorHandlingBehavior.SHOULD_NOT_CONSUME, null)
            return
        }
        // The flag is false only when there was no stored metadata and this is not a new purchase,
        // such as a restore of an unknown token. Known tokens and first purchases both get true.
        val shouldSaveMetadata = !(existingMetadata == null && !isNewPurchase)
        postToBackend(
            appUserId, purchaseToken, isRestore, finalReceiptInfo, initiationSource,
            paywallData, sourceInfo, store, shouldSaveMetadata, onSuccess, onError,
        )
    }

    /**
     * Reads every stored transaction metadata entry from SharedPreferences and posts each one
     * whose token is not excluded, tagged UNSYNCED_ACTIVE_PURCHASES with metadata saving on. All
     * posts share one results queue and pending list, so callbackIfAllSynced reports once, after
     * the last response. For example, three stored keys with one corrupt and one excluded lead to
     * a single post.
     */
    fun syncPendingTransactions(
        appUserId: String,
        isRestore: Boolean,
        excludedTokens: Set<String>,
        onNothingToSync: () -> Unit,
        onError: (PurchasesError) -> Unit,
        onSuccess: (CustomerInfo) -> Unit,
    ) {
        val results = ConcurrentLinkedQueue<Result<CustomerInfo, PurchasesError>>()
        val metadataStore = familiesOrStore as LocalTransactionMetadataStore
        val preferences = metadataStore.sharedPreferences as SharedPreferences
        // The prefix match is case-sensitive, so only keys written with this exact prefix are
        // read.
        val keys = preferences.all.keys.filter { it.startsWith("local_transaction_metadata_", ignoreCase = false) }
        val metadataList = ArrayList<LocalTransactionMetadata>()
        for (key in keys) {
            val string = preferences.getString(key, null)
            if (string != null) {
                try {
                    metadataList.add((metadataStore.json as Json).decodeFromString(LocalTransactionMetadata.serializer(), string))
                } catch (e: SerializationException) {
                    LogUtils.currentLogHandler.e("[Purchases] - ERROR", "Failed to deserialize transaction metadata for key: $key", e)
                    // An entry that cannot be decoded is deleted so it does not fail again on the
                    // next sync; apply writes the change in the background.
                    val editor = preferences.edit()
                    editor.remove(key)
                    editor.apply()
                }
            }
        }
        val pending = metadataList.filterTo(ArrayList()) { !excludedTokens.contains(it.purchaseToken) }
        // Also taken when every stored token is excluded, in which case no callback from the sync
        // callbacks fires.
        if (pending.isEmpty()) {
            onNothingToSync()
            return
        }
        for (metadata in pending) {
            postToBackend(
                appUserId, metadata.purchaseToken, isRestore, metadata.receiptInfo,
                InitiationSource.UNSYNCED_ACTIVE_PURCHASES, metadata.paywallData, metadata.sourceInfo, metadata.store, true,
                SyncSuccessCallback(this, onError, onSuccess, pending, results),
                SyncErrorCallback(this, onError, onSuccess, pending, results),
            )
        }
    }

    fun postTokenWithoutConsuming(
        purchaseToken: String,
        receiptInfo: ReceiptInfo,
        isRestore: Boolean,
        appUserId: String,
        initiationSource: InitiationSource,
        onSuccess: (CustomerInfo) -> Unit,
        onError: (PurchasesError) -> Unit,
        consumeOverride: Boolean?,
    ) {
        // The UNSPECIFIED_STATE passed here means postReceipt's pending-purchase branch is never
        // taken for this path.
        postReceipt(
            appUserId, purchaseToken, isRestore, receiptInfo, initiationSource, PurchaseState.UNSPECIFIED_STATE,
            PostSuccessCallback(this, purchaseToken, consumeOverride, onSuccess),
            PostErrorCallback(this, purchaseToken, consumeOverride, appUserId, onSuccess, onError),
        )
    }

    /**
     * Builds a ReceiptInfo from the transaction and its product, then hands it to postReceipt with
     * the transaction's own purchase state. For example, a purchase of products a and b where a's
     * chosen option is a Google subscription option sends a's entry from that option. Product b
     * uses its entry from subscriptionOptions if it has a Google option there, and otherwise just
     * a product_id map.
     */
    fun postTransactionAndConsumeIfNeeded(
        purchase: StoreTransaction,
        storeProduct: StoreProduct?,
        subscriptionOptions: Map<String, SubscriptionOption>?,
        isRestore: Boolean,
        appUserId: String,
        initiationSource: InitiationSource,
        originatedFromSdk: Boolean,
        onSuccess: (StoreTransaction, CustomerInfo) -> Unit,
        onError: (StoreTransaction, PurchasesError) -> Unit,
    ) {
        // Picks the product option whose id matches the one the transaction was bought with; this
        // is null without a product or a match.
        val subscriptionOption = storeProduct?.subscriptionOptions?.options?.firstOrNull { it.id == purchase.subscriptionOptionId }
        val productEntry: ProductEntry? = (subscriptionOption as? GoogleSubscriptionOption)?.let { option ->
            GoogleProductEntry(option.productId, option.basePlanId, option.offerId)
        } ?: storeProduct?.let { product -> ProductEntry(product.id, 10) }
        // Each product id in the transaction gets one map, in the transaction's product order.
        val productsData = purchase.productIds.map { productId ->
            if (productEntry != null && productId == productEntry.productId()) {
                productEntry.toMap()
            } else {
                val option = subscriptionOptions?.get(productId) as? GoogleSubscriptionOption
                option?.let { GoogleProductEntry(it.productId, it.basePlanId, it.offerId) }?.toMap()
                    ?: mapOf("product_id" to productId)
            }
        }
        val productIds = purchase.productIds
        val purchaseTime = purchase.e
        val offeringContext: PresentedOfferingContext? = purchase.presentedOfferingContext
        // Converts micros to currency units, so 4990000 micros becomes 4.99.
        val price: Double? = storeProduct?.price?.let { it.amountMicros / 1E06 }
        val priceText: String? = storeProduct?.price?.let { it.b }
        val priceExtra: String? = storeProduct?.price?.let { it.d }
        val period: Period? = storeProduct?.period
        val pricingPhases = subscriptionOption?.pricingPhases
        val replacementMode: ReplacementMode? = purchase.replacementMode
        val first = purchase.l
        val second = purchase.n
        val receiptInfo = ReceiptInfo(
            productIds, purchaseTime, offeringContext, price, priceText, priceExtra, period,
            pricingPhases, replacementMode, productsData, originatedFromSdk, first, second,
        )
        // Passing the transaction's state means a pending transaction stops in postReceipt with
        // PaymentPendingError instead of being posted.
        postReceipt(
            appUserId, purchase.purchaseToken, isRestore, receiptInfo, initiationSource, purchase.purchaseState,
            PostSuccessCallback(this, purchase, initiationSource, onSuccess, 13),
            PostErrorCallback(this, purchase, initiationSource, appUserId, onSuccess, onError, 2),
        )
    }

    /**
     * Under the monitor held in the lazy field, clears the running flag, detaches from the tracked
     * view, resets every visibility listener, and finally clears the second flag. If the weakly
     * held view has already been collected, the view steps are skipped but the listeners are still
     * reset.
     */
    fun stop() {
        synchronized(lazyOrLock as Any) {
            (flagOrDispatcher as AtomicBoolean).set(false)
            val viewReference = familiesOrStore as WeakReference<View>?
            val view = viewReference?.get()
            if (view != null) {
                (scopeOrBackend as UiExecutor).post(null, ViewRunnable(view, 1))
                ViewUtils.removeLayoutListener(view, pendingOrHandler as LayoutListener)
            }
            val listeners = downloaderOrHelper as ArrayList<VisibilityListener>
            for (listener in listeners) {
                listener.reset()
            }
            (lockOrManager as AtomicBoolean).set(false)
        }
    }
}
