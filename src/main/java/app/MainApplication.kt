/*
 * The app's Application: the process-wide start, where each part's set-up is joined.
 */
package app

import android.app.Application
import app.purchases.PurchaseCoordinator
import backend.OfferingsBackend
import billing.InitiationSource
import billing.Store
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
import presented.PaywallPresentedCache
import queue.SerialQueue
import storage.LocalTransactionMetadataStore

class MainApplication : Application() {
    lateinit var billing: Billing
    lateinit var purchaseCoordinator: PurchaseCoordinator
    val offeringsBackend = OfferingsBackend()

    override fun onCreate() {
        super.onCreate()
        val preferences = getSharedPreferences("purchases", MODE_PRIVATE)
        val appUserId = preferences.getString("app_user_id", null)
            ?: ("\$RCAnonymousID:" + UUID.randomUUID().toString().replace("-", "")).also { preferences.edit().putString("app_user_id", it).apply() }
        val appConfig = AppConfig(Store.PLAY_STORE, packageName, getString(R.string.purchases_api_url))
        billing = Billing()
        purchaseCoordinator = PurchaseCoordinator(
            appConfig, Backend(appConfig), billing, CustomerInfoHelper(), UpdateHandler(), Dispatcher(SerialQueue()),
            OfflineEntitlementsManager(billing, null), PaywallPresentedCache(), LocalTransactionMetadataStore(preferences, Json),
        )
        billing.purchasesUpdatedListener = { purchases ->
            for (purchase in purchases) {
                purchaseCoordinator.postTransactionAndConsumeIfNeeded(
                    purchase, null, null, false, appUserId, InitiationSource.PURCHASE, true, { _, _ -> }, { _, error -> LogUtils.errorLog(error) },
                )
            }
        }
    }
}
