/*
 * The app's Application: the process-wide start, where each part's set-up is joined.
 */
package app

import adapters.DelegatingListener
import android.app.Application
import app.devicecache.DeviceCache
import app.purchases.PurchaseCoordinator
import app.purchases2.EntitlementMappings
import app.purchases2.PurchasesCoordinator
import backend.OfferingsBackend
import billing.InitiationSource
import billing.PurchasesConfig
import billing.Store
import com.bumptech.glide.c_2
import com.revenuecat.purchases.e_2
import com.revenuecat.purchases.models.StoreProduct
import common.AppConfig
import common.Backend
import common.Billing
import common.LogUtils
import customerinfo.CustomerInfoHelper
import dispatch.Dispatcher
import java.util.UUID
import kotlinx.serialization.json.Json
import metadata.UpdateHandler
import offline.OfflineEntitlementsManager
import org.json.JSONObject
import presented.PaywallPresentedCache
import queue.SerialQueue
import storage.LocalTransactionMetadataStore

import app.core.NativeAdHelper

import co.ab180.airbridge.Airbridge
import co.ab180.airbridge.AirbridgeOption
import co.ab180.airbridge.core.lifecycle.LifecycleTracker

import io.bidmachine.BidMachineSdk
import io.bidmachine.SdkInitListener
import io.bidmachine.z0_2

import com.moloco.sdk.internal.configs.ConfigSnapshot
import com.moloco.sdk.internal.error.crash.CrashReportManager
import com.moloco.sdk.internal.error.crash.CrashReporter
import com.moloco.sdk.internal.error.crash.CrashReportingScope
import com.moloco.sdk.internal.error.crash.CrashReportingState
import com.moloco.sdk.internal.error.crash.CrashReportingTunables
import com.moloco.sdk.internal.error.crash.data.CrashReportRepository

import android.content.ComponentCallbacks2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.r_2
import app.ads.core.AdComponent
import app.network2.HttpStack
import com.moloco.sdk.acm.AcmClient
import com.moloco.sdk.acm.db.MetricsDb_Impl
import com.moloco.sdk.acm.http.MetricsUploadRequest
import com.moloco.sdk.acm.services.MetricsLifecycleObserver
import config.ProcessorConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import scheduling.RequestScheduler
import sync.SyncObject

import kotlinx.coroutines.launch

/**
 * Process-wide set-up. The lateinit fields are usable only after onCreate has run; MainActivity
 * reads offeringsBackend from here.
 */
open class MainApplication : Application() {
    lateinit var billing: Billing
    lateinit var purchaseCoordinator: PurchaseCoordinator
    lateinit var offeringsBackend: OfferingsBackend
    lateinit var metrics: AdComponent
    /**
     * Created with the object, so it already exists before onCreate builds the metrics component
     * on it and before onTrimMemory feeds it.
     */
    val metricsLifecycle = r_2()

    override fun onCreate() {
        super.onCreate()
        Airbridge.initializeSDK(this, AirbridgeOption(getString(R.string.airbridge_app_name)))
        registerActivityLifecycleCallbacks(LifecycleTracker())
        // One snapshot serves both the reporter and the manager, so they read the same tunables.
        val configs = ConfigSnapshot(true, null, CrashReportingTunables.DEFAULT)
        val store = NativeAdHelper(0).getCrashReportDb(this).crashReportDao()
        val versionName = packageManager.getPackageInfo(packageName, 0).versionName
        val crashState = CrashReportingState(CrashReporter(store, configs, versionName))
        val crashManager = CrashReportManager(crashState, CrashReportRepository(store, configs.tunables), configs)
        // Launched in the crash scope, so starting crash reporting doesn't hold up onCreate.
        CrashReportingScope.scope.launch { crashManager.start(getProcessName()) }
        // The cast throws if the metrics database is of another type.
        val metricsDao = com.moloco.sdk.acm.db.MetricEventDao(HttpStack(0).getMetricsDb(this) as MetricsDb_Impl)
        val uploadTrigger = MetricsLifecycleObserver(AdComponent(MetricsUploadRequest(AcmClient(getString(R.string.metrics_url))), metricsDao, ProcessorConfig(), { _: Any?, _: Any? -> Unit }))
        val appLifecycle = AdComponent(metricsLifecycle, uploadTrigger)
        // The upload trigger needs the finished metrics component as its store, but that component
        // is built from appLifecycle, which holds the trigger. The cycle is closed by setting
        // store afterwards.
        metrics = AdComponent(metricsDao, SyncObject(0), RequestScheduler(), appLifecycle).also { uploadTrigger.store = it }
        // Main.immediate runs the work at once if the caller is already on the main thread,
        // instead of posting it.
        CoroutineScope(Dispatchers.Main.immediate).launch { appLifecycle.runSuspendWork() }
        // The purchases config is validated before any purchases object below is built from it.
        DelegatingListener(AppContextHolder(this), 0).validateConfiguration(PurchasesConfig(this, getString(R.string.purchases_api_key), Store.PLAY_STORE))
        val preferences = getSharedPreferences("purchases", MODE_PRIVATE)
        // The id is made once and then kept in preferences, so later launches reuse it. A UUID has
        // 36 characters with 4 hyphens; removing them leaves 32, added after the prefix.
        val appUserId = preferences.getString("app_user_id", null)
            ?: ("\$RCAnonymousID:" + UUID.randomUUID().toString().replace("-", "")).also { preferences.edit().putString("app_user_id", it).apply() }
        val appConfig = AppConfig(Store.PLAY_STORE, packageName, getString(R.string.purchases_api_url)).apply { currentUserId = appUserId }
        billing = Billing()
        val backend = Backend(appConfig)
        val deviceCache = DeviceCache(preferences)
        // This is null on first run, so offline entitlements start with no mapping until the fetch
        // below succeeds.
        val cachedMapping = preferences.getString(deviceCache.mappingsKey.value, null)
        val offlineEntitlements = OfflineEntitlementsManager(billing, cachedMapping?.let { c_2.A(JSONObject(it), true).entitlementsByProduct })
        // The mapping is fetched off the main thread. On success it is saved and also replaces the
        // offline mapping. On failure it is only logged, so the cached mapping stays.
        backend.executor.execute {
            backend.getJson("/v1/product_entitlement_mapping", { answer ->
                EntitlementMappings(deviceCache, backend, true).saveMappings(answer)
                offlineEntitlements.productEntitlementMapping = c_2.A(answer, false).entitlementsByProduct
            }, { error -> LogUtils.errorLog(error) })
        }
        // Built only after backend, billing, the device cache and offline entitlements exist,
        // since it takes all of them.
        purchaseCoordinator = PurchaseCoordinator(
            appConfig, backend, billing, CustomerInfoHelper(backend, deviceCache), UpdateHandler(), Dispatcher(SerialQueue()),
            offlineEntitlements, PaywallPresentedCache(), LocalTransactionMetadataStore(preferences, Json),
        )
        offeringsBackend = OfferingsBackend(backend, billing, appUserId)
        e_2.sharedInstance = e_2(PurchasesCoordinator(purchaseCoordinator, deviceCache, backend, appUserId), billing)
        // Each updated purchase gets its own product query before its transaction is posted.
        billing.purchasesUpdatedListener = { purchases ->
            for (purchase in purchases) {
                billing.queryProducts(purchase.productIds, { found ->
                    val product = found.filterIsInstance<StoreProduct>().firstOrNull()?.let { products.StoreProduct(it.identifier, it.price, it.period, null) }
                    purchaseCoordinator.postTransactionAndConsumeIfNeeded(
                        purchase, product, null, false, appUserId, InitiationSource.PURCHASE, true, { _, _ -> }, { _, error -> LogUtils.errorLog(error) },
                    )
                }, { error -> LogUtils.errorLog(error) })
            }
        }
        // The context is set on the shared instance before initialize runs.
        val bidMachine = BidMachineSdk.getInstance().also { it.context = this }
        BidMachineSdk.initialize(this)
        z0_2(this, getString(R.string.bidmachine_init_url), SdkInitListener(bidMachine)).send()
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        // Only TRIM_MEMORY_UI_HIDDEN is acted on. It is raised when the app's UI leaves the
        // screen, and it passes ON_STOP to metricsLifecycle, the source appLifecycle was built on.
        // Other levels change nothing here.
        if (level == ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) metricsLifecycle.g(Lifecycle.Event.ON_STOP)
    }
}
