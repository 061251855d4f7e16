/*
 * One class type is filled for several unrelated roles. It can be a builder whose zzh assembles a
 * Q3_2, a callback that routes a network ad auction's success, failure or cancellation to a
 * pending ad request, an offline customer info calculator that queues callers per user, or a
 * holder of file helpers. Every role reads the same seven untyped slots and casts them to the
 * types it expects. Only the methods of the role the instance was filled for may be called; the
 * others throw ClassCastException.
 */
package app.ads.auction

import adapters.IndexedAction
import android.content.SharedPreferences
import android.util.Log
import bridges.OfflineSuccessBridge
import cache.PurchasesCache
import com.explorestack.protobuf.openrtb.Response
import com.google.android.gms.internal.ads.Q3_2
import com.google.android.gms.internal.ads.S3_2
import com.google.android.gms.internal.ads.zzcwa
import com.google.android.gms.internal.ads.zzczr
import com.google.android.gms.internal.ads.zzdbu
import com.google.android.gms.internal.ads.zzdcw
import com.google.android.gms.internal.ads.zzdcz
import com.google.android.gms.internal.ads.zzdjp
import com.google.android.gms.internal.ads.zzdov
import com.google.android.gms.internal.ads.zzdoz
import com.google.android.gms.internal.ads.zzeay
import com.google.android.gms.internal.ads.zzeqk
import com.google.android.gms.internal.ads.zzfic
import com.google.android.gms.internal.ads.zzfiy
import com.google.android.gms.internal.ads.zzfnc
import com.google.android.gms.internal.ads.zzioe
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.V_2
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.PurchasesError
import entitlement.ProductEntitlementMapping
import entitlement.UserCallback
import errors.RequestError
import fetch.OfflineEntitlementsHandler
import handlers.CallbackAdapter
import io.bidmachine.AdRequestParameters
import io.bidmachine.AdResponse
import io.bidmachine.AuctionRegistry
import io.bidmachine.NetworkAdUnitManager
import io.bidmachine.UrlProvider
import io.bidmachine.AuctionRequestListener
import io.bidmachine.AuctionOutcomeWaiter
import io.bidmachine.AdResponseCache
import io.bidmachine.AdResponseStatus
import io.bidmachine.AuctionResponseMapper
import java.io.File
import java.lang.ref.Reference
import java.lang.ref.WeakReference
import java.util.Arrays
import java.util.Collections
import java.util.LinkedHashMap
import java.util.concurrent.atomic.AtomicBoolean
import listutil.ListConcat
import offline.LogThreshold
import offline.OfflineCustomerInfoCalculator
import offline.PurchaseLogs
import offline.PurchasesSettings
import org.json.JSONException
import org.json.JSONObject
import purchases.BillingStore
import purchases.LogSeverity
import purchases.PurchaseErrorCode
import requests.CancelCallback
import requests.ResponseCallback
import storage.OfflineDependencies

public class AdAuctionTask : zzdoz, ResponseCallback, CancelCallback {
    // Shared slots; each role of this class stores its own kind of value in them.
    @JvmField public var auctionTag: Any? = null
    /**
     * Holds the builder's request info, the auction URL reported on success, the offline
     * entitlements handler, or the root folder used by deleteCrashlyticsFileSystem.
     */
    @JvmField public var auctionUrl: Any? = null
    /**
     * Holds the ad request parameters used for the cached-response lookup and on success, or the
     * builder's request config.
     */
    @JvmField public var requestParameters: Any? = null
    /**
     * Holds the network ad unit manager that is told about auction results, the purchase settings
     * checked for offline support, or the base folder used by resolveFile.
     */
    @JvmField public var adUnitManager: Any? = null
    /**
     * In the auction role, a weak reference to the pending ad request; once the request is
     * collected, availableRequest yields null.
     */
    @JvmField public var refToAdRequest: Any? = null
    /**
     * In the auction role, a flag set once the pending request has been handed out; in the offline
     * role, the cached customer info that clearOfflineCache drops.
     */
    @JvmField public var taskRef: Any? = null
    /**
     * In the auction role, the flag set by clearDelegation; in the offline role, the map from user
     * id to the callbacks waiting for that user's calculation.
     */
    @JvmField public var auctionData: Any? = null

    /**
     * Stores the given [zzfiy] and returns this builder.
     */
    public override fun a(requestInfo: zzfiy): zzdcw = c(requestInfo)

    /**
     * Stores the given [zzfic] and returns this builder.
     */
    public override fun b(requestConfig: zzfic): zzdcw = d(requestConfig)

    /**
     * Stores the given [zzfiy] and returns this builder.
     */
    public override fun c(requestInfo: zzfiy): AdAuctionTask = apply { auctionUrl = requestInfo }

    /**
     * Stores the given [zzfic] and returns this builder.
     */
    public override fun d(requestConfig: zzfic): AdAuctionTask = apply { requestParameters = requestConfig }

    /**
     * A failed auction reaches the request as a load failure only when no cached response exists;
     * if one exists, the request is completed with it as a success.
     */
    override fun onFailure(tag: Any?) {
        val error = tag as RequestError
        AuctionRegistry.a().c(auctionTag as String)
        val unitManager = adUnitManager as NetworkAdUnitManager
        unitManager.notifyNetworkAuctionResult(null)
        unitManager.notifyNetworkClearAuction()
        // A cached response can still satisfy the request after a failed auction.
        val response: AdResponse? = AdResponseCache.a().e(requestParameters as AdRequestParameters)
        if (response != null) {
            // Each path calls availableRequest at most once, so a request already taken by another
            // callback gets no second outcome.
            val request = availableRequest()
            if (request != null) {
                val delegate = request as AuctionRequestListener
                val adRequest = delegate.c
                adRequest.setAuctionUrl(delegate.a)
                adRequest.processApiRequestSuccess(response)
            } else {
                // With no request left to receive it, the cached response is marked Idle instead
                // of being processed.
                response.setStatus(AdResponseStatus.Idle)
            }
            // Both branches end with clearDelegation, so no later callback can take the request.
            clearDelegation()
            return
        }
        // Without a cached response, the request is told the load failed, if it is still
        // available.
        availableRequest()?.let {
            val delegate = it as AuctionRequestListener
            delegate.c.processApiRequestLoadedFail(delegate.b, error)
        }
        clearDelegation()
    }

    /**
     * Marks the delegation finished and drops the request reference. After this, availableRequest
     * always returns null because it checks this flag first.
     */
    public fun clearDelegation() {
        (auctionData as AtomicBoolean).set(true)
        (refToAdRequest as WeakReference<*>).clear()
    }

    /**
     * Returns the pending request once, or null when it was already handed out, cleared or collected.
     */
    public fun availableRequest(): AuctionOutcomeWaiter? {
        val result: AuctionOutcomeWaiter?
        val reference: Reference<*> = refToAdRequest as WeakReference<*>
        val isDelegationCompleted = taskRef as AtomicBoolean
        // Example: after clearDelegation has run, the result is null even if the request is still
        // reachable.
        if ((auctionData as AtomicBoolean).get()) {
            result = null
        } else {
            if (!isDelegationCompleted.compareAndSet(false, true)) {
                result = null
            } else if (reference.get() == null) {
                result = null
            } else {
                // The hand-out flag is set by the compare-and-set before the request is read, so
                // any later caller sees the flag and gets null.
                result = reference.get() as AuctionOutcomeWaiter?
            }
        }
        return result
    }

    /**
     * Computes offline customer info for [appUserID]. Callers asking for the same user while a
     * calculation is running are queued and served by that calculation.
     */
    @Suppress("UNCHECKED_CAST")
    public fun getOfflineCustomerInfo(
        appUserID: String,
        onSuccess: (CustomerInfo) -> Unit,
        onError: (PurchasesError) -> Unit,
    ) {
        // Missing offline support fails at once, before the caller is queued, so the pending map
        // never holds callbacks for this case.
        if (!(adUnitManager as PurchasesSettings).offlineEntitlementsAvailable) {
            onError.invoke(PurchasesError("Offline entitlements not enabled in this version.", PurchaseErrorCode.UnsupportedError))
            return
        }

        // This block locks the same monitor as clearOfflineCache, so queueing a caller and
        // checking for a running calculation happen as one step.
        synchronized(this) {
            val pending = auctionData as LinkedHashMap<String, List<*>>
            val alreadyCalculating = pending.containsKey(appUserID)
            val existing: List<*> = pending[appUserID] ?: emptyList<Any?>()
            // The new success/error pair is joined with any pairs already queued for the user.
            // Example: the first call for user u1 finds no entry and starts the calculation; a
            // second call for u1 before that finishes finds the key, adds its pair and returns
            // here.
            pending[appUserID] = ListConcat.concat(V_2.e0(Pair(onSuccess, onError)), existing as Collection<*>)
            if (alreadyCalculating) {
                val level = LogSeverity.DEBUG
                // Logs only when the configured threshold is at or below DEBUG in LogSeverity's
                // order.
                if (LogThreshold.level.compareTo(level) <= 0) {
                    PurchaseLogs.handler.d(
                        "[Purchases] - " + level.name,
                        String.format("Already calculating offline customer info for %s.", appUserID),
                    )
                }
                return
            }
        }
        val handler = auctionUrl as OfflineEntitlementsHandler
        // onCalculated goes only into the success bridge, while onFailed is shared by the bridge
        // and the error adapter, so every outcome ends in one of these two callbacks.
        val onCalculated = UserCallback(this, appUserID, 0)
        val onFailed = UserCallback(this, appUserID, 1)
        val dependencies = handler.dependencies as OfflineDependencies
        val successBridge = OfflineSuccessBridge(handler, onFailed, appUserID, onCalculated, 2)
        val errorHandler = CallbackAdapter(11, handler, onFailed)
        val cache = dependencies.cache as PurchasesCache
        var mapping: ProductEntitlementMapping?
        synchronized(cache) {
            // The stored mapping is read, and removed if its data is bad, while the cache's lock
            // is held.
            val preferences = cache.preferences as SharedPreferences
            // The key comes from a Lazy, so it is computed on first use and then reused.
            val key = (cache.mappingKey as Lazy<*>).value as String
            mapping = null
            val json = preferences.getString(key, null)
            if (json != null) {
                try {
                    // A parse error leaves mapping null, which leads to the CustomerInfoError
                    // below.
                    mapping = com.bumptech.glide.c_2.A(JSONObject(json), true)
                } catch (e: JSONException) {
                    // The unparseable entry is removed, so later calls find no entry and report a
                    // missing mapping instead of parsing the same text again.
                    PurchaseLogs.handler.e(
                        "[Purchases] - ERROR",
                        String.format("Error parsing cached product entitlement mapping: %s", json),
                        e,
                    )
                    (cache.preferences as SharedPreferences).edit()
                        .remove((cache.mappingKey as Lazy<*>).value as String)
                        .apply()
                }
            }
        }
        // A missing or unreadable mapping skips the calculation, and the error takes the same
        // errorHandler route as a failed calculation.
        if (mapping == null) {
            errorHandler.invoke(
                PurchasesError(
                    "Product entitlement mapping is required for offline entitlements. Skipping offline customer info calculation.",
                    PurchaseErrorCode.CustomerInfoError,
                ),
            )
        } else {
            (dependencies.calculator as OfflineCustomerInfoCalculator).computeOfflineCustomerInfo(
                appUserID,
                CallbackAdapter(successBridge, dependencies, mapping),
                errorHandler,
            )
        }
    }

    /**
     * Locks the same monitor as the queueing block. It logs and clears only when customer info is
     * cached, so clearing an empty cache is silent.
     */
    @Synchronized
    public fun clearOfflineCache() {
        if (taskRef as CustomerInfo? != null) {
            val level = LogSeverity.DEBUG
            if (LogThreshold.level.compareTo(level) <= 0) {
                PurchaseLogs.handler.d("[Purchases] - " + level.name, "Resetting offline customer info cache.")
            }
            taskRef = null
        }
    }

    /**
     * All four conditions must hold. Example: enabled and available but with TEST_STORE as the
     * store gives false, and so does an options setting that blocks offline use.
     */
    public fun shouldUseOfflineEntitlements(): Boolean {
        val settings = adUnitManager as PurchasesSettings
        return settings.offlineEntitlementsEnabled &&
            settings.offlineEntitlementsAvailable &&
            !settings.options.blocksOffline &&
            settings.store != BillingStore.TEST_STORE
    }

    /**
     * Handles cancellation like a failure, but without the cached-response fallback. The auction
     * is cleared, the request is told it was canceled if it is still available, and the delegation
     * is closed.
     */
    public override fun onCanceled() {
        AuctionRegistry.a().c(auctionTag as String)
        (adUnitManager as NetworkAdUnitManager).notifyNetworkClearAuction()
        availableRequest()?.let {
            (it as AuctionRequestListener).c.processApiRequestCancel()
        }
        clearDelegation()
    }

    /**
     * Unlike failure and cancellation, success does not call clearDelegation here. It records the
     * auction URL and passes the parameters, unit manager and response on, together with an
     * IndexedAction bound to this task.
     */
    public override fun onSuccess(tag: Any?) {
        val response = tag as Response
        AuctionRegistry.a().c(auctionTag as String)
        UrlProvider.setAuctionUrlFromSuccessRequest(auctionUrl as String)
        AuctionResponseMapper.a(
            requestParameters as AdRequestParameters,
            adUnitManager as NetworkAdUnitManager,
            response,
            IndexedAction(this, 12),
        )
    }

    /**
     * Every slot is cast to the builder role's type, so this works only on an instance filled
     * through the builder methods. The four registrations come before the result is constructed.
     */
    public override fun zzh(): Q3_2 {
        zzioe.b(zzdjp::class.java, adUnitManager as zzdjp)
        zzioe.b(zzdcz::class.java, refToAdRequest as zzdcz)
        zzioe.b(zzdov::class.java, taskRef as zzdov)
        zzioe.b(zzcwa::class.java, auctionData as zzcwa)
        zzczr()
        zzfnc()
        zzdbu()
        return Q3_2(
            auctionTag as S3_2,
            auctionData as zzcwa,
            taskRef as zzdov,
            zzeay(),
            adUnitManager as zzdjp,
            refToAdRequest as zzdcz,
            zzeqk(),
            auctionUrl as zzfiy,
            requestParameters as zzfic,
        )
    }

    public companion object {
        /**
         * Log tag shared by the file helpers.
         */
        private const val FIREBASE_CRASHLYTICS_TAG: String = "FirebaseCrashlytics"

        /**
         * Synchronized on the companion, so two callers cannot interleave the existence check, the
         * delete and mkdirs.
         */
        @JvmStatic
        @Synchronized
        public fun ensureDirectory(directory: File) {
            // Example: a plain file at the path is deleted and a directory is created in its
            // place; an existing directory returns at once.
            if (directory.exists()) {
                if (directory.isDirectory()) {
                    return
                }
                val message = "Unexpected non-directory file: " + directory +
                    "; deleting file and creating new directory."
                if (Log.isLoggable(FIREBASE_CRASHLYTICS_TAG, 3)) {
                    Log.d(FIREBASE_CRASHLYTICS_TAG, message, null)
                }
                directory.delete()
            }
            // A failed mkdirs is only logged, so callers must not assume the directory exists
            // afterwards.
            if (!directory.mkdirs()) {
                Log.e(FIREBASE_CRASHLYTICS_TAG, "Could not create Crashlytics-specific directory: $directory", null)
            }
        }

        @JvmStatic
        public fun deleteRecursively(root: File): Boolean {
            // Children are deleted first because File.delete fails on a non-empty directory.
            // listFiles returns null for a plain file, which is then deleted directly. Child
            // results are ignored; only the root's delete decides the return value.
            root.listFiles()?.forEach { child ->
                deleteRecursively(child)
            }
            return root.delete()
        }

        @JvmStatic
        public fun toListOrEmpty(items: Array<Any?>?): List<*> {
            // A null input gives the shared immutable empty list; otherwise the result is a
            // fixed-size list over the items.
            if (items == null) {
                return Collections.EMPTY_LIST
            }
            return Arrays.asList(*items)
        }
    }

    /**
     * Deletes the named subfolder under the root held in auctionUrl. A missing folder is a no-op,
     * and the debug message is written only when the whole tree was deleted.
     */
    public fun deleteCrashlyticsFileSystem(subfolderName: String) {
        val subfolder = File(auctionUrl as File, subfolderName)
        if (subfolder.exists()) {
            if (deleteRecursively(subfolder)) {
                val message =
                    "Deleted previous Crashlytics file system: "
                if (Log.isLoggable(FIREBASE_CRASHLYTICS_TAG, 3)) {
                    Log.d(FIREBASE_CRASHLYTICS_TAG, message + subfolder.path, null)
                }
            }
        }
    }

    /**
     * Builds a path under the folder held in adUnitManager. The result of mkdirs is ignored and
     * the file itself is not created, so the returned File may not exist yet.
     */
    public fun resolveFile(subfolderName: String, fileName: String): File {
        val subfolder = File(adUnitManager as File, subfolderName)
        subfolder.mkdirs()
        return File(subfolder, fileName)
    }
}
