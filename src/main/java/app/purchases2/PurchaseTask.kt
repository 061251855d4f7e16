/*
 * Bundles many small deferred actions into one Function0, where the integer id picks a branch that
 * casts the untyped receiver and argument to the types that branch expects. Some branches build
 * log message strings, some return values, and others forward results, tear down ad controllers or
 * run the foreground refresh. Each instance is built once with its id and two values, and each
 * call runs that id's branch again. Branches that only have side effects fall through to the final
 * Unit, and any id without its own branch goes to the click-description fallback.
 */
package app.purchases2

import adevents.AdEventListener
import adphase.AdPhaseManager
import adphase.KSService
import adrender.AdRenderer
import ads.AdContainer
import ads.ContainerTask
import adsettings.AdSettings
import adutil.AdLoadError
import adutil.MainThread
import android.content.SharedPreferences
import android.graphics.PointF
import android.provider.Settings
import billing.BillingCallback
import cache.PreferencesCache
import cache.Staleness
import cache.StalenessWindow
import com.amazon.device.iap.model.Product
import com.amazon.device.iap.model.PurchaseResponse
import com.amazon.device.iap.model.PurchaseUpdatesResponse
import com.amazon.device.iap.model.UserDataResponse
import com.google.android.gms.internal.ads.a3_2
import com.google.android.gms.internal.ads.z2_2
import com.moloco.sdk.internal.E_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.V_2
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.PurchasesError
import com.unity3d.services.core.webview.b_2
import common.AppConfig
import common.Backend
import common.BackendCall
import common.Delay
import common.LogCategory
import common.LogSinks
import common.LogThreshold
import customer.CustomerInfoWrapper
import customer.PurchasesErrorWrapper
import diagnostics.AppOpenSource
import dispatch.Dispatcher
import failures.FailureLogger
import foreground.ForegroundTask
import format.Formats
import handlers.CustomerInfoListener
import identity.UserIdentity
import java.lang.ref.WeakReference
import java.util.Date
import kotlin.jvm.internal.Ref
import kotlin.time.DurationUnit
import layout.MeasuredElement
import listeners.CustomerInfoCallbackTask
import listeners.CustomerInfoCallbacks
import log.AdLog
import offerings.OfferingsLogMessage
import offerings.WrappedTask
import paywall.StackScope
import placeholders.Placeholder
import playback.Playable
import playback.PlaybackHost
import products.PurchasableItem
import state.CollectorScope
import tasks.SyncTask
import time.DateProvider
import timeouts.TimeoutAction
import transactions.TransactionCallback
import transactions.TransactionListener
import util.ManagerTask
import util.StackScopeChecks

/**
 * The id must match what receiver and argument really are: a mismatched pair throws
 * ClassCastException on the first cast inside the chosen branch.
 */
internal class PurchaseTask(val id:Int, val receiver:Any?, val argument:Any?) : Function0<Any?> {
	override fun invoke() : Any? {
		when (id) {
			// Reads the element's value when invoked, not at construction, and writes it into the
			// shared ref so the caller sees the latest value.
			28 -> (this.receiver as Ref.ObjectRef<Any?>).element = (this.argument as MeasuredElement).currentValue()
			26 -> (this.receiver as PlaybackHost).onPlay.invoke(this.argument as Playable)
			27 ->
				return if ((this.receiver as CollectorScope).value as Boolean)
					0.0F
				else
					if (StackScopeChecks.isBehind(this.argument as StackScope))
						0.6F
					else
						1.0F
			8 -> ((this.receiver as z2_2).c as CustomerInfoListener).invoke(this.argument as CustomerInfo, false)
			7 -> {
				val error = this.argument as PurchasesError
				(this.receiver as TransactionCallback).onError(error, error.b == ErrorCode.PurchaseCancelledError)
			}
			4 -> return (this.receiver as z2_2).x((this.argument as UserIdentity).currentAppUserId())
			5 -> {
				this.receiver as PreferencesCache
				val appUserId = (this.argument as UserIdentity).currentAppUserId()
				// The read is locked on the cache object, the same lock other cache accesses here
				// take, and the key is derived from the current app user id. It returns null when
				// no value is stored for that user.
				synchronized(this.receiver) { return (this.receiver.preferences as SharedPreferences).getString(this.receiver.keyFor(appUserId), null) }
			}
			14 -> {
				this.receiver as KSService
				// The controller is flagged destroyed before it is removed from the manager's
				// list, so anything that checks the flag during the removal callback already sees
				// it as dead.
				this.receiver.setDestroyed(true)
				this.argument as AdPhaseManager
				AdLog.log(this.argument.logger, "removeAndDestroyAdPhaseController (%s)", false, this.receiver)
				this.argument.controllers.remove(this.receiver)
				this.argument.onControllerRemoved(this.receiver)
			}
			0 ->
				(this.receiver as BillingCallback).invoke(CustomerInfoResult(CustomerInfoWrapper(this.argument as CustomerInfo), null))
			1 ->
				(this.receiver as BillingCallback).invoke(CustomerInfoResult(PurchasesErrorWrapper(this.argument as PurchasesError), null))
			2 ->
				(this.receiver as ((CustomerInfoResult) -> Any?)?)?.invoke(CustomerInfoResult(CustomerInfoWrapper((this.argument as CustomerInfoLoaded).customerInfo), true))
			16 -> {
				this.receiver as Placeholder
				// The controller is destroyed even when the container is gone. Only the log line
				// and the main-thread removal need a live container.
				this.receiver.controller.setDestroyed(true)
				// The container is held weakly, so get() returns null once it has been collected;
				// that case skips the removal entirely.
				val container = ((this.argument as AdPhaseManager).viewHolder.reference as WeakReference<*>).get() as AdContainer?
				if (container != null) {
					AdLog.log(container.logger, "removePlaceholder (%s)", false, this.receiver)
					// The removal is posted to the main thread rather than run inline, so it
					// happens later in the main thread's queue.
					MainThread.post(ContainerTask(this.receiver, 0))
				}
			}
			3 -> {
				this.receiver as b_2
				V_2.j0(this.argument as CustomerInfo, CustomerInfoCallbackTask(this.receiver.c as CustomerInfoCallbacks, 1))
				return Unit
			}
			17 -> {
				this.receiver as KSService
				val scope = this.receiver.scope
				val context = this.receiver.applicationContext
				val settings = this.receiver.settings.value as AdSettings
				// Builds a new renderer on every call, using the service's scope, its application
				// context and the settings value at that moment, so later settings changes reach
				// only renderers created afterwards.
				return AdRenderer(scope, context, settings, this.argument as AdEventListener)
			}
			15 -> {
				val container = ((this.receiver as AdPhaseManager).viewHolder.reference as WeakReference<*>).get() as AdContainer?
				if (container != null) {
					// Reports the timeout error before cleanUp, so the container reports it while
					// still in its pre-cleanup state.
					container.reportError(AdLoadError("Ad loading timeout after display"))
					AdContainer.cleanUp(container)
				}
				(this.argument as TimeoutAction).invoke()
			}
			20 -> {
				// The prefix is the category's tags joined with no separator, then one space. The
				// message text is appended after it, and the same pattern repeats in the other
				// message-building branches.
				val builder = StringBuilder().append((this.receiver as LogCategory).tags().joinToString("")).append(' ')
				return Formats.appendFormatted(arrayOf<Any?>((this.argument as Settings.SettingNotFoundException).localizedMessage), 1, "Couldn't get Amazon advertising identifier. Message: %s", builder)
			}
			10 ->
				(this.receiver as ErrorDispatcher).onError((this.argument as PurchasesErrorWrapper).error, false)
			9 -> {
				// Foreground refresh: app-open tracking, customer info, offerings, pending purchases, attributes and entitlement mappings
				val p = this.receiver as PurchasesState
				val isAppStart = this.argument as Ref.BooleanRef
				// Everything in the refresh depends on this flag. When skipForegroundWork is set,
				// no tracking, fetching, syncing or scheduling happens at all.
				if (!p.config.settings.skipForegroundWork) {
					p.appSessionTracker.onAppOpened(p.userIdentity.currentAppUserId(), if (isAppStart.element) AppOpenSource.AppStart else AppOpenSource.Foreground)
					// Customer info is fetched on every app start, but on a plain foreground only
					// when the cached info for this user is stale. The skipCustomerInfoFetch
					// setting blocks both.
					if (!p.config.settings.skipCustomerInfoFetch && (isAppStart.element || p.deviceCache.isCustomerInfoCacheStale(p.appUserId(), false))) {
						val category = LogCategory.DEBUG
						val message = LogMessage(category, 21)
						// The category is fixed to DEBUG, so only the first arm runs. The message
						// is built only if the global threshold is at or below DEBUG, which saves
						// the string work when debug logging is off.
						when (category) {
							LogCategory.DEBUG, LogCategory.PURCHASE, LogCategory.RC_SUCCESS, LogCategory.USER -> {
								val severity = LogSeverity.DEBUG
								val sink = LogSinks.current
								if (LogThreshold.level.compareTo(severity) <= 0) {
									sink.debug(E_2.p(severity, StringBuilder("[Purchases] - ")), message.invoke() as String)
								}
							}
							LogCategory.GOOGLE_WARNING, LogCategory.WARNING, LogCategory.AMAZON_WARNING, LogCategory.GALAXY_WARNING -> {
								val severity = LogSeverity.WARN
								val sink = LogSinks.current
								if (LogThreshold.level.compareTo(severity) <= 0) {
									sink.warn(E_2.p(severity, StringBuilder("[Purchases] - ")), message.invoke() as String)
								}
							}
							LogCategory.INFO, LogCategory.RC_PURCHASE_SUCCESS -> {
								val severity = LogSeverity.INFO
								val sink = LogSinks.current
								if (LogThreshold.level.compareTo(severity) <= 0) {
									sink.info(E_2.p(severity, StringBuilder("[Purchases] - ")), message.invoke() as String)
								}
							}
							LogCategory.GOOGLE_ERROR, LogCategory.RC_ERROR, LogCategory.AMAZON_ERROR, LogCategory.GALAXY_ERROR ->
								LogSinks.current.error("[Purchases] - ERROR", message.invoke() as String, null)
							else -> {}
						}
						val helper = p.customerInfoHelper
						val appUserId = p.userIdentity.currentAppUserId()
						// Fetches with FETCH_CURRENT and passes whether the app is in the
						// background. The result goes to a callback bound to this same state
						// object.
						helper.d(appUserId, FetchPolicy.FETCH_CURRENT, false, p.appInBackground(), false, CustomerInfoFetchCallback(p))
					}
					val offeringsManager = p.offeringsManager
					val offeringsUserId = p.userIdentity.currentAppUserId()
					// Offerings are refetched only when fetching is not suppressed and the
					// offerings cache is stale.
					if (!offeringsManager.fetchSuppressed && offeringsManager.offeringsCache.isOfferingsCacheStale(false)) {
						val category = LogCategory.DEBUG
						val message = OfferingsLogMessage(category, 1)
						when (category) {
							LogCategory.DEBUG, LogCategory.PURCHASE, LogCategory.RC_SUCCESS, LogCategory.USER -> {
								val severity = LogSeverity.DEBUG
								val sink = LogSinks.current
								if (LogThreshold.level.compareTo(severity) <= 0) {
									sink.debug(E_2.p(severity, StringBuilder("[Purchases] - ")), message.invoke() as String)
								}
							}
							LogCategory.GOOGLE_WARNING, LogCategory.WARNING, LogCategory.AMAZON_WARNING, LogCategory.GALAXY_WARNING -> {
								val severity = LogSeverity.WARN
								val sink = LogSinks.current
								if (LogThreshold.level.compareTo(severity) <= 0) {
									sink.warn(E_2.p(severity, StringBuilder("[Purchases] - ")), message.invoke() as String)
								}
							}
							LogCategory.INFO, LogCategory.RC_PURCHASE_SUCCESS -> {
								val severity = LogSeverity.INFO
								val sink = LogSinks.current
								if (LogThreshold.level.compareTo(severity) <= 0) {
									sink.info(E_2.p(severity, StringBuilder("[Purchases] - ")), message.invoke() as String)
								}
							}
							LogCategory.GOOGLE_ERROR, LogCategory.RC_ERROR, LogCategory.AMAZON_ERROR, LogCategory.GALAXY_ERROR ->
								LogSinks.current.error("[Purchases] - ERROR", message.invoke() as String, null)
							else -> {}
						}
						offeringsManager.fetchAndCache(offeringsUserId, false, null, null)
					}
					// Pending purchases are synced on every foreground refresh, with no staleness
					// check.
					p.pendingPurchases.sync(p.appInBackground(), null)
					val delay = Delay.DEFAULT
					if (!p.config.settings.skipForegroundWork) {
						val scheduler = p.syncScheduler
						val appUserId = p.appUserId()
						(scheduler.dispatcher as Dispatcher).enqueue(SyncTask(scheduler, null, delay, null, appUserId, 5))
					}
					val mappings = p.entitlementMappings
					if (mappings.isEnabled()) {
						val cache = mappings.cache as PreferencesCache
						// The stored timestamp is read and judged under the cache lock, so a
						// concurrent write cannot land between the read and the check.
						val stale = synchronized(cache) {
							val preferences = cache.preferences as SharedPreferences
							var date: Date? = null
							// When the key is absent, date stays null and the staleness check
							// receives null. The -1 default is never used, because the key was
							// just confirmed present.
							if (preferences.contains((cache.mappingsUpdatedKey as Lazy<*>).value as String)) {
								date = Date(preferences.getLong((cache.mappingsUpdatedKey as Lazy<*>).value as String, -1L))
							}
							Staleness.isStale(date, StalenessWindow.DEFAULT, cache.dateProvider as DateProvider)
						}
						if (stale) {
							val severity = LogSeverity.DEBUG
							val sink = LogSinks.current
							if (LogThreshold.level.compareTo(severity) <= 0) {
								E_2.w(severity, StringBuilder("[Purchases] - "), sink, "Product entitlement mappings are stale. Updating.")
							}
							val backend = mappings.backend as Backend
							// On success the mappings manager handles the result; on failure the
							// error is only logged.
							val onSuccess = ManagerTask(mappings, 9)
							val onError = FailureLogger(1)
							val call = BackendCall(backend, "/v1/product_entitlement_mapping")
							synchronized(backend) {
								// The request is queued under the backend lock, with both
								// callbacks, on the backend's executor and with the long delay.
								backend.enqueue(backend.executor, call, backend.mappingCallbacks, "/v1/product_entitlement_mapping", Pair(onSuccess, onError), Delay.LONG)
							}
						}
					}
					// The next refresh is scheduled with the same default delay used for the sync
					// task.
					p.scheduleRefresh(delay)
					// The foreground handler's task runs only on app start and only when a handler
					// exists; a plain return to the foreground skips it.
					if (isAppStart.element) {
						val handler = p.foregroundHandler
						if (handler != null) {
							val task = ForegroundTask(handler, 1)
							a3_2.n(handler.executor as a3_2, WrappedTask(3, task))
						}
					}
				}
			}
			25 -> {
				return "target - " + (this.receiver as String) + ", lockVisibility - " + (this.argument as Ref.ObjectRef<*>).element
			}
			11 -> {
				val builder = StringBuilder().append((this.receiver as LogCategory).tags().joinToString("")).append(' ')
				return Formats.appendFormatted(arrayOf<Any?>((this.argument as Ref.ObjectRef<*>).element), 1, "Found existing purchase for SKU: %s", builder)
			}
			6 -> {
				val builder = StringBuilder().append((this.receiver as LogCategory).tags().joinToString("")).append(' ')
				return Formats.appendFormatted(arrayOf<Any?>((this.argument as AppConfig).packageName), 1, "Package name - %s", builder)
			}
			19 -> {
				val builder = StringBuilder().append((this.receiver as LogCategory).tags().joinToString("")).append(' ')
				return Formats.appendFormatted(arrayOf<Any?>((this.argument as Product).sku), 1, "Product %s is missing a price. This is common if you're trying to load a product SKU instead of a subscription term SKU. Make sure you configure the subscription term SKUs in the RevenueCat dashboard.", builder)
			}
			13 -> {
				val builder = StringBuilder().append((this.receiver as LogCategory).tags().joinToString("")).append(' ')
				val rateLimit = (this.argument as PurchasesState).rateLimit
				// Two format arguments fill the two %d slots. For example, maxCalls 5 and a
				// 60-second period produce "5 per 60 seconds".
				return Formats.appendFormatted(arrayOf<Any?>(rateLimit.maxCalls, rateLimit.period.toLong(DurationUnit.SECONDS)), 2, "Sync attributes and offerings rate limit reached: %d per %d seconds. Returning offerings from cache", builder)
			}
			18 -> {
				val builder = StringBuilder().append((this.receiver as LogCategory).tags().joinToString("")).append(' ')
				return Formats.appendFormatted(arrayOf<Any?>(this.argument as List<*>), 1, "There were some subscriber attributes errors: %s", builder)
			}
			24 -> {
				val builder = StringBuilder().append((this.receiver as LogCategory).tags().joinToString("")).append(' ')
				return Formats.appendFormatted(arrayOf<Any?>((this.argument as UserDataResponse).requestStatus.name), 1, "User data request finished with result %s", builder)
			}
			22 -> {
				val builder = StringBuilder().append((this.receiver as LogCategory).tags().joinToString("")).append(' ')
				return Formats.appendFormatted(arrayOf<Any?>((this.argument as PurchasableItem).id), 1, "Purchasing product: %s", builder)
			}
			12 -> {
				this.receiver as TransactionListener
				this.receiver.onCustomerInfo(this.argument as CustomerInfo)
				return Unit
			}
			21 -> {
				val builder = StringBuilder().append((this.receiver as LogCategory).tags().joinToString("")).append(' ')
				// toString(1) pretty-prints the JSON with a one-space indent, and it sits on its
				// own line after the newline in the text.
				return Formats.appendFormatted(arrayOf<Any?>((this.argument as PurchaseResponse).toJSON().toString(1)), 1, "Purchase request finished: \n %s", builder)
			}
			23 -> {
				val builder = StringBuilder().append((this.receiver as LogCategory).tags().joinToString("")).append(' ')
				return Formats.appendFormatted(arrayOf<Any?>(this.argument as PurchaseUpdatesResponse), 1, "Retrieved productData: %s", builder)
			}
			else
  -> {
	// Any id with no case of its own lands here, even one outside the known set, and the argument
	// must then be a PointF or the cast throws.
	return "SimulateClick: distribution=" + this.receiver + ", normalized=(" + (this.argument as PointF).x +
																					", "+ (this.argument as PointF).y +
																					')'
			}
		}
		// Side-effect branches return Unit here. Branches that build a value return earlier.
		return Unit
	}
}
