/*
 * Bundles many unrelated deferred operations into one zero-argument function object. The integer
 * kind picks a branch of invoke, and owner, firstArg and secondArg are cast to whatever that
 * branch needs. A caller builds an instance with matching arguments and calls invoke later, often
 * through a queue or dispatcher, so a wrong argument type only shows up at invoke time as a
 * ClassCastException. The branches cover masking device signals into a builder, scroll and layout
 * bookkeeping, paywall tab tracking, web view context JSON, certificate chain cleaning, log
 * message text and purchase callbacks. The else branch creates a new kind 28 instance and
 * dispatches it, so completing a purchase takes two dispatch hops.
 */
package app.privacy

import android.app.Activity
import android.content.Context
import android.location.Location
import android.view.View
import android.view.ViewGroup
import app.analytics.EventTracker
import app.billing.PurchaseDescriber
import app.bringintoview.ScrollResponderNode
import app.callbacks.PurchaseCompletedCallback
import app.collection.ObjectVector
import app.common.SharedHelpers
import app.components.ComponentStyle
import app.components.TabControlComponent
import app.compose.AttachListener
import app.compose.ComposeHostView
import app.compose.PoolingListener
import app.compose.ValueConsumer
import app.dispatch.ActionQueue
import app.dispatch.DispatchTarget
import app.encoding.ByteStrings
import app.events.ComponentInteractionEvent
import app.events.InteractionType
import app.flow.DispatchingAction
import app.geometry.Bounds
import app.identity.IdentityManager
import app.input.InputEmpty
import app.input.InputEvent
import app.input.InputResult
import app.input.InputValue
import app.json.JsonBuilder
import app.keys.KeyIndexMap
import app.layout.DrawingScope
import app.layout.NodeCoordinates
import app.lazylist.ItemIntervals
import app.lazylist.ItemProvider
import app.lazylist.ItemScope
import app.lazylist.ListState
import app.lazyrange.RangeState
import app.location.LocationSource
import app.logging.LogContext
import app.logging.LogLevelConfig
import app.logging.PurchasesLogger
import app.logging.ReplaceProductInfo
import app.logging.StoreBilling
import app.net.PinningConfig
import app.net.ServerAddress
import app.net.TlsHandshake
import app.pager.PageIntervalContent
import app.paywall.PaywallState
import app.paywall.PurchaseFlow
import app.payload.PayloadDecoder
import app.platform.AppHelpers
import app.pooling.PoolingContainers
import app.purchases2.CallbackPayload
import app.purchases2.LogLevel
import app.purchases2.PendingCallback
import app.purchases2.ProductCategory
import app.purchases2.PurchasesCore
import app.ranges.IndexRange
import app.scroll.ScrollAnimation
import app.scroll.ScrollIntoViewNode
import app.scroll.ScrollRequest
import app.scroll.ScrollSpec
import app.selection.SelectedPackage
import app.shape.ShapeHolder
import app.slider.SliderHolder
import app.startup.DefaultStartupTask
import app.startup.StartupTask
import app.state.ReadableState
import app.state.ValueState
import app.store.PurchaseSource
import app.store.StoreProductInfo
import app.store.StoreProductItem
import app.store.TransactionState
import app.teststore.TestStoreBilling
import app.text.TextInputHandler
import app.util.HashUtils
import app.util2.CommonUtils
import app.webview.ContextJsonBuilder
import app.webview.WebViewContextInput
import app.webview.WorkflowJsonBuilder
import com.android.billingclient.api.BillingResult
import com.explorestack.protobuf.adcom.Context.Device
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.V_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.Y0_2
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.PresentedOfferingContext
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.models.StoreTransaction
import io.bidmachine.DeviceInfo
import io.bidmachine.UserAgentManager
import io.bidmachine.protobuf.sdk.MaskedSignals
import io.bidmachine.t0_2
import io.bidmachine.w0_2
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlinx.serialization.json.JsonNull
import org.json.JSONObject
import java.security.cert.Certificate
import java.security.cert.X509Certificate
import java.util.Date
import java.util.UUID

/**
 * An instance holds no state beyond its four constructor values, so invoke can run more than once.
 * Whether repeating it is harmless depends on the branch: kind 4 drains pending requests, while
 * kind 22 builds a new test purchase on every call.
 */
class DeferredAction(
    val kind: Int,
    val owner: Any?,
    val firstArg: Any?,
    val secondArg: Any?
) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Builds a kind 14 action. secondArg is cast to Lambda here, so a Function0 that is not a
     * Lambda subclass fails at construction rather than at invoke.
     */
    constructor(owner: ScrollResponderNode, firstArg: NodeCoordinates, secondArg: Function0<*>) :
            this(KIND_CHILD_HOTEL, owner, firstArg, secondArg as Lambda<*>)

    @Override
    override operator fun invoke(): Any? {
        when (kind) {
            // Reads one location from the source. When it is null nothing is written, so the
            // builder keeps whatever it already held. Each field gets the masked bytes of its
            // value: latitude and longitude are narrowed to Float first, accuracy is truncated to
            // Int (12.9 m becomes 12), and the fix time is the Location time as a Long of
            // milliseconds.
            KIND_LOC_LATITUDE -> {
                val loc = (owner as LocationSource).invoke() as Location?
                if (loc != null) {
                    val digester = firstArg as MaskedSignals.Builder
                    val encrypter = secondArg as SignalMasker

                    digester.deviceLat = ByteStrings.wrap(
                        encrypter.mask(AppHelpers.floatToBytes(loc.latitude.toFloat()))
                    )
                    digester.deviceLon = ByteStrings.wrap(
                        encrypter.mask(AppHelpers.floatToBytes(loc.longitude.toFloat()))
                    )
                    digester.accuracy = ByteStrings.wrap(
                        encrypter.mask(AppHelpers.intToBytes(loc.accuracy.toInt()))
                    )
                    digester.lastfix = ByteStrings.wrap(
                        encrypter.mask(AppHelpers.longToBytes(loc.time))
                    )
                }
                return Unit
            }

            // Computes the shape's outline for the current canvas size and layout direction. The
            // outline goes back through the ObjectRef because the caller reads target.element
            // after invoke, not the Unit result.
            KIND_CHILD_SOCIETY -> {
                val target = owner as Ref.ObjectRef<Any?>
                val shape = (firstArg as ShapeHolder).shape
                val scope = secondArg as DrawingScope
                target.element = shape.createOutline(scope.canvasScope.size(), scope.layoutDirection, scope)
                return Unit
            }

            // Does not run the function now. It wraps the function and its target in a
            // DispatchingAction tagged 5 and enqueues it, so it runs only when the queue processes
            // it.
            KIND_CHILD_UR -> {
                (owner as ActionQueue).enqueue(
                    DispatchingAction(
                        5,
                        firstArg as Function1<*, *>,
                        secondArg as DispatchTarget
                    )
                )
                return Unit
            }

            // Same deferral as kind 2, but tagged 9 and carrying a pending callback with its
            // payload.
            KIND_CHILD_NO -> {
                (owner as ActionQueue).enqueue(
                    DispatchingAction(
                        9,
                        firstArg as PendingCallback,
                        secondArg as CallbackPayload
                    )
                )
                return Unit
            }

            // Settles scroll requests and then retargets the animation. computeTarget receives pt
            // only after the request queue and the focus flag have been updated, so it sees their
            // current state.
            KIND_SERVER_SEA -> {
                val output: Unit = Unit
                val pt = owner as ScrollIntoViewNode
                val requests = pt.requests
                // Works from the newest end of the vector. Each request whose bounds are null, or
                // already fully inside the viewport, is removed and resumed with Unit. The loop
                // stops at the first request still out of view, which leaves the older requests
                // behind it waiting, or when the vector is empty.
                while (true) {
                    val list = requests.items as ObjectVector
                    val listSize = list.size
                    if (listSize == 0) break
                    if (listSize == 0) throw NoSuchElementException("MutableVector is empty.")
                    val boundsCoordinates: Bounds? =
                        (list.content[listSize - 1] as ScrollRequest).currentBounds.invoke() as Bounds?
                    if (boundsCoordinates != null &&
                        !pt.isFullyVisible(boundsCoordinates, pt.viewportSize)
                    ) break
                    (list.removeAt(list.size - 1) as ScrollRequest).continuation.resumeWith(Result.success(output))
                }
                // trackingFocus is cleared once the focused bounds fit fully in the viewport. It
                // therefore stays true only while the focused area is missing or still partly out
                // of view.
                if (pt.trackingFocus) {
                    val bounds = pt.focusedBounds()
                    if (bounds != null && pt.isFullyVisible(bounds, pt.viewportSize)) {
                        pt.trackingFocus = false
                    }
                }
                (firstArg as ScrollAnimation).target =
                    ScrollIntoViewNode.computeTarget(pt, secondArg as ScrollSpec)
                return output
            }

            // Moves the paywall to the component's default tab and records a TAB interaction
            // first. With tabs present, both the default index and the current selection are
            // clamped between 0 and V_2.W(tabs). For example, if that bound is 2 and the default
            // is 5, newPosition becomes 2. If the current page is also 2, only selectTab runs. If
            // the current page is 0, an event from page 0 to page 2 is tracked before selecting.
            KIND_PRODUCT -> {
                val scope = firstArg as PaywallState
                val holder = secondArg as EventTracker
                val frag = owner as TabControlComponent
                val tabs = frag.tabIds
                val tabId = frag.destinationTabId
                val gtmContext = frag.tabNames
                var newPosition = frag.defaultTabIndex
                if (tabs.isNotEmpty()) {
                    val maxIndex = V_2.W(tabs)
                    newPosition = SharedHelpers.clamp(newPosition, 0, maxIndex)
                }

                if (tabs.isNotEmpty()) {
                    val maxIndex = V_2.W(tabs)
                    val currentPage = SharedHelpers.clamp(scope.selectedTabIndex(), 0, maxIndex)
                    if (currentPage == newPosition) {
                        PaywallState.selectTab(scope, null, newPosition, null, 5)
                    } else {
                        // The origin name is looked up by the tab id at the clamped current page,
                        // while the destination name is looked up by destinationTabId.
                        val tabLabel = tabs[currentPage] as String
                        val i = ComponentInteractionEvent(
                            InteractionType.TAB,
                            frag.componentName,
                            tabId,
                            null,
                            currentPage,
                            newPosition,
                            gtmContext[tabLabel],
                            gtmContext[tabId],
                            frag.componentIndex,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null
                        )
                        holder.track(i)
                        PaywallState.selectTab(scope, null, newPosition, null, 5)
                    }
                } else {
                    // With no tabs, newPosition stays the unclamped default index and the event
                    // carries no page positions or names.
                    val i = ComponentInteractionEvent(
                        InteractionType.TAB,
                        frag.componentName,
                        tabId,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null
                    )
                    holder.track(i)
                    PaywallState.selectTab(scope, null, newPosition, null, 5)
                }
                return Unit
            }

            // Cleans the raw chain against the host string in secondArg when a cleaner exists.
            // Without a cleaner the list is used unchanged. Every element is then cast to
            // X509Certificate, so any other certificate type throws ClassCastException here.
            KIND_LOCATION_RESOLVE_DEPS -> {
                val items = firstArg as List<*>
                val chainCleaner = (owner as PinningConfig).chainCleaner
                val certificates = (if (chainCleaner != null) {
                    chainCleaner.clean(items, secondArg as String)
                } else items) as Iterable<Certificate>
                return certificates.map { it as X509Certificate }
            }

            // Reads the intervals and the nearest index range afresh on each invoke and builds a
            // new KeyIndexMap over that range. The returned provider therefore reflects the list
            // as it is at call time.
            KIND_LOCATION_REQUEST -> {
                val intervals = (owner as ReadableState).value as ItemIntervals
                val item = firstArg as ListState
                val currentRange = (item.positionTracker.nearestRangeState as RangeState)
                    .value as IndexRange
                val keyIndexMap = KeyIndexMap(currentRange, intervals)
                return ItemProvider(item, intervals, secondArg as ItemScope, keyIndexMap)
            }

            // Builds the JSON context handed to a web view, with the keys custom, offering,
            // packages, package, selected_package, inputs, an optional workflow and device_meta.
            // All three state values are read at invoke time.
            8 -> {
                val config = (owner as ValueState).value as PaywallState
                val paywall = (firstArg as ValueState).value as ComponentStyle
                val uiState = (secondArg as ValueState).value as Boolean
                val postPurchaseEntry = config.selectedPackageInfo()
                val purchasePackage =
                    postPurchaseEntry?.purchasePackage
                val packageInfos = config.packageInfos
                var offering = config.offering
                val workflowState = config.workflow
                // A workflow that exists but is disabled hides the offering, so the offering key
                // becomes JSON null in that case.
                if (workflowState != null && !workflowState.enabled) {
                    offering = null
                }
                val merchandisingPackages = config.merchandisedPackages.value as List<app.purchases2.PurchasePackage>
                // package prefers the style's packageOverride and falls back to the selected
                // package, while selected_package always uses the selected one.
                val package2 = paywall.packageOverride ?: purchasePackage
                val cartItems =
                    (config.purchaseHandler.delegate as com.revenuecat.purchases.e_2).b.h.d
                val dynData = config.contextKey
                val postPurchaseConfig = config.workflow
                val locale = config.localeInfo().locale.toLanguageTag()
                val c = WebViewContextInput(
                    packageInfos,
                    offering,
                    merchandisingPackages,
                    package2,
                    purchasePackage,
                    cartItems,
                    dynData,
                    postPurchaseConfig,
                    locale,
                    uiState
                )
                val json = JsonBuilder()
                Y0_2.e0(json, "custom", ContextJsonBuilder(c, 1))
                val offeringJson = if (offering != null) {
                    val offeringBuilder = JsonBuilder()
                    Y0_2.c0(offeringBuilder, "identifier", offering.identifier)
                    Y0_2.c0(offeringBuilder, "display_name", offering.displayName)
                    offeringBuilder.build()
                } else {
                    JsonNull
                }
                json.put("offering", offeringJson)
                Y0_2.d0(json, "packages", ContextJsonBuilder(c, 2))
                // findPackage looks the package up in the context input; when there is no match,
                // the key is written as JSON null rather than being left out.
                val selectedPackage = SharedHelpers.findPackage(c, package2)
                json.put("package",
                    if (selectedPackage == null) JsonNull
                    else SharedHelpers.packageToJson(c, selectedPackage))
                val updatedPackage =
                    SharedHelpers.findPackage(c, purchasePackage)
                json.put("selected_package",
                    if (updatedPackage == null) JsonNull
                    else SharedHelpers.packageToJson(c, updatedPackage))
                // inputs is always written as an empty object.
                json.put("inputs", JsonBuilder().build())
                // The workflow key is written whenever a workflow exists, even a disabled one
                // whose offering was hidden above.
                if (postPurchaseConfig != null) {
                    Y0_2.e0(json, "workflow", WorkflowJsonBuilder(postPurchaseConfig, 1))
                }
                Y0_2.e0(json, "device_meta", ContextJsonBuilder(c, 3))
                return json.build()
            }

            // Tracks a purchase_button event for the selected package before starting the
            // purchase, so the event is already recorded if launchPurchase throws.
            9 -> {
                val button = ((owner as ValueState).value as SelectedPackage).purchasePackage
                val scope = firstArg as PurchaseFlow
                scope.trackEvent(
                    CommonUtils.createPurchaseButtonEvent(
                        "purchase_button",
                        "in_app_checkout",
                        null,
                        button.identifier,
                        w0_2.R(button.product)
                    )
                )
                scope.launchPurchase(secondArg as Activity)
                return Unit
            }

            // Both state values are read at invoke time. The Number returned by secondArg is
            // converted with toInt, so a fractional result is truncated.
            10 -> {
                val baseOptions = (owner as ValueState).value as Function4<*, *, *, *, *>
                val activity = (firstArg as ValueState).value as Function1<*, *>
                val dpUtils: Int =
                    ((secondArg as Function0<*>).invoke() as Number).toInt()
                return PageIntervalContent(baseOptions, activity, dpUtils)
            }

            // Decodes the byte payload with the string key; any exception from decode propagates
            // to whoever invoked this.
            11 -> {
                val frombase64Selected = owner as PayloadDecoder
                val signkey = firstArg as String
                val data = secondArg as ByteArray
                return frombase64Selected.decode(signkey, data)
            }

            // owner is cast to DefaultStartupTask, so any other StartupTask implementation fails
            // with ClassCastException.
            12 -> {
                val frag = owner as StartupTask
                val baseContext = firstArg as Context
                val dispatcherCallback = secondArg as Function0<*>
                (frag as DefaultStartupTask).start(baseContext, dispatcherCallback)
                return Unit
            }

            // Unlike kind 6, this kind requires a chain cleaner, and a null cleaner throws through
            // the !! operator. It cleans the handshake's peer certificates for the host part of
            // the server URL and returns the cleaned result without any X509 casts.
            13 -> {
                val items = (owner as PinningConfig).chainCleaner
                return items!!.clean((firstArg as TlsHandshake).peerCertificates(),
                    (secondArg as ServerAddress).url.host)
            }

            // Returns the node's local bounds shifted by the scroll container's computed offset,
            // or null when localBounds gives null.
            KIND_CHILD_HOTEL -> {
                val focusTarget = owner as ScrollResponderNode
                val latestNode = ScrollResponderNode.localBounds(
                    focusTarget,
                    firstArg as NodeCoordinates,
                    secondArg as Function0<*>
                )
                val layoutCoordinates: Bounds? =
                    if (latestNode != null) {
                        val scrollNode = focusTarget.scrollNode
                        // A zero viewport size means the scroll container has not been measured
                        // and placed yet, so this throws instead of computing an offset from it.
                        if (SizeUtil.sizeEquals(scrollNode.viewportSize, 0L)) {
                            throw IllegalStateException("Expected BringIntoViewRequester to not be used before parents are placed.")
                        }
                        // the xor flips the sign of both packed float coordinates of the offset
                        latestNode.translate(
                            scrollNode.computeScrollOffset(latestNode, scrollNode.viewportSize) xor -0x7fffffff80000000L
                        )
                    } else {
                        null
                    }
                return layoutCoordinates
            }

            // Undoes two separate registrations on the host view: the attach-state listener on the
            // view itself, and the pooling listener kept in the view's listener holder. Both must
            // be removed to detach fully.
            15 -> {
                val v: View = owner as ComposeHostView
                v.removeOnAttachStateChangeListener(firstArg as AttachListener)
                val listener = secondArg as PoolingListener
                PoolingContainers.listenerHolder(v).listeners.remove(listener)
                return Unit
            }

            16 -> {
                val free = owner as TextInputHandler
                val focusState = (firstArg as InputEvent).payload as InputResult
                val callback = secondArg as ValueConsumer
                // Only InputValue reaches the consumer, and InputEmpty does nothing. Because the
                // when is a statement, any other InputResult subtype also passes silently.
                when (focusState) {
                    is InputValue -> {
                        try {
                            callback.accept(focusState.value)
                        } catch (e: IllegalArgumentException) {
                            // values the consumer rejects are ignored
                        }
                    }

                    is InputEmpty -> {
                    }
                }
                return Unit
            }

            // Log messages in kinds 17, 18, 20 and 26 start with the context's tags joined with no
            // separator, followed by one space; tags [A] and [B] give "[A][B] ". Only the first
            // old product id is shown here.
            17 -> {
                val resultBuilder = StringBuilder()
                    .append((owner as LogContext).tags().joinToString(""))
                    .append(' ')
                return HashUtils.appendFormatted(
                    arrayOf<Any?>(
                        (firstArg as ReplaceProductInfo).oldPurchase.productIds[0],
                        (secondArg as StoreProductItem).productId
                    ),
                    2,
                    "Moving from old SKU %s to sku %s",
                    resultBuilder
                )
            }

            // secondArg must be a non-null list, since the !! operator below throws on null.
            18 -> {
                val resultBuilder = StringBuilder()
                    .append((owner as LogContext).tags().joinToString(""))
                    .append(' ')
                val errorString = String.format(
                    "BillingWrapper purchases failed to update: %s",
                    SharedHelpers.describe(firstArg as BillingResult)
                )
                var purchaseList: List<*>? = secondArg as List<*>
                // An empty list is treated like no list, so the message ends with " No purchases
                // received". Otherwise each purchase is described and the descriptions are joined
                // with commas after " Purchases:".
                if (purchaseList!!.isEmpty()) {
                    purchaseList = null
                }
                val purchasesString = if (purchaseList == null) null
                else " Purchases:" + purchaseList.joinToString(", ",
                    transform = PurchaseDescriber.describePurchase)
                return resultBuilder.append(
                    errorString + (purchasesString ?: " No purchases received")
                ).toString()
            }

            // Sets the track offset to target minus location, but only when that differs from the
            // current offset, which skips a redundant state write. With target 30 and location 10,
            // the offset becomes 20. A null holder or track makes this a no-op.
            19 -> {
                val location = secondArg as Ref.FloatRef
                val target = firstArg as Ref.FloatRef
                val slider = owner as SliderHolder?
                val oldStep: Float? = slider?.track?.currentOffset()
                if (oldStep != target.element - location.element) {
                    val track = slider?.track
                    if (track != null) {
                        track.offsetState.update(target.element - location.element)
                    }
                }
                return Unit
            }

            // Builds the login log line from the identity manager's current user id and the new id
            // passed in secondArg.
            20 -> {
                val resultBuilder = StringBuilder()
                    .append((owner as LogContext).tags().joinToString(""))
                    .append(' ')
                return HashUtils.appendFormatted(
                    arrayOf<Any?>(
                        (firstArg as IdentityManager).currentUserId(),
                        secondArg as String
                    ),
                    2,
                    "Logging in from %s -> %s",
                    resultBuilder
                )
            }

            21 -> {
                val seriesDiscussions =
                    (owner as androidx.fragment.app.n).f
                val time = firstArg as ViewGroup
                seriesDiscussions.e(time, secondArg)
                return Unit
            }

            // Simulates a purchase with no real store. It logs a debug notice when the log level
            // allows, builds a PURCHASED StoreTransaction tagged as a Google purchase, and
            // delivers it to the purchases listener if one is set.
            22 -> {
                val logLevel = LogLevel.DEBUG
                val header = PurchasesLogger.header
                // The notice is logged only when the configured level is at or below DEBUG in enum
                // order.
                if ((LogLevelConfig.level.compareTo(
                        logLevel
                    )) <= 0) {
                    com.moloco.sdk.internal.E_2.w(logLevel, StringBuilder("[Purchases] - "),
                        header, "[Test store] Performing test purchase. " +
                                "This purchase won't appear in production.")
                }
                val utils: StoreBilling = owner as TestStoreBilling
                val token = firstArg as StoreProductInfo
                val previousSkuList = token.productId
                val state = secondArg as PresentedOfferingContext?
                val purchaseTime = Date().time
                // One synthetic id, test_ followed by the millisecond time and a random UUID,
                // serves as both the order id and the purchase token, so two test purchases made
                // in the same millisecond still get different ids.
                val sharedPrefs =
                    "test_${purchaseTime}_${UUID.randomUUID()}"
                val oldSdkList = V_2.e0(previousSkuList)
                val currentSkuType = token.type
                val originalSkuList = TransactionState.PURCHASED
                // The subscription flag comes from comparing the product type with SUBS.
                val originalSkuType: Boolean =
                    token.type == ProductCategory.SUBS
                // The JSON mirrors a store purchase record, and purchaseState holds the ordinal of
                // PURCHASED.
                val userIdString = JSONObject()
                userIdString.put("orderId", sharedPrefs)
                userIdString.put("productId", previousSkuList)
                userIdString.put("purchaseTime", purchaseTime)
                userIdString.put("purchaseToken", sharedPrefs)
                userIdString.put("purchaseState", originalSkuList.ordinal)
                val appUserId = PurchaseSource.GOOGLE_PURCHASE
                val originalUserId =
                    token.defaultOption()?.id
                val attemptedUserId =
                    token.defaultOption()?.id
                // When the product has no default option, an empty map is used instead.
                val changeProrationExtensions =
                    if (attemptedUserId != null)
                        android.support.v4.media.session.a_2.p(previousSkuList, attemptedUserId)
                    else emptyMap<String, String>()
                val purchase = StoreTransaction(
                    sharedPrefs,
                    oldSdkList,
                    currentSkuType,
                    purchaseTime,
                    sharedPrefs,
                    originalSkuList,
                    originalSkuType,
                    null,
                    userIdString,
                    state,
                    null,
                    appUserId,
                    null,
                    originalUserId,
                    changeProrationExtensions,
                    null
                )
                val callback = utils.purchasesListener()
                callback?.onUpdated(V_2.e0(purchase))
                return Unit
            }

            // Masks the string only when it is non-null and not blank; a blank value leaves the
            // builder field untouched.
            23 -> {
                val ifv = (owner as t0_2).n.b as String?
                if (ifv != null) {
                    val digester = firstArg as MaskedSignals.Builder
                    val encrypter = secondArg as SignalMasker
                    if (!ifv.isBlank()) {
                        digester.ifv = ByteStrings.wrap(
                            encrypter.mask(AppHelpers.stringToUtf8Bytes(ifv))
                        )
                    }
                    ArrayList<Any>()
                }
                return Unit
            }

            // Screen density, dpi and model are always copied. hwv and the user agent are copied
            // only when present, and a blank user agent is skipped.
            24 -> {
                val deviceBuilder = owner as Device.Builder
                val info = firstArg as DeviceInfo
                deviceBuilder.pxratio = info.screenDensity
                deviceBuilder.ppi = info.screenDpi
                deviceBuilder.model = info.model
                info.hwv?.let { deviceBuilder.hwv = it }
                val userAgent =
                    UserAgentManager.getUserAgent(secondArg as Context)
                if (userAgent != null) {
                    if (!userAgent.isBlank()) {
                        deviceBuilder.ua = userAgent
                    }
                    ArrayList<Any>()
                }
                return Unit
            }

            // Masks the MCC/MNC and the carrier name separately, each only when it is non-null and
            // not blank, so either one can be set without the other.
            25 -> {
                val encrypter = secondArg as SignalMasker
                val digester = firstArg as MaskedSignals.Builder
                val info = owner as DeviceInfo
                val carrier: String? = info.phoneMCCMNC
                if (carrier != null) {
                    carrier.takeIf { !it.isBlank() }?.let {
                        digester.mccmnc = ByteStrings.wrap(
                            encrypter.mask(AppHelpers.stringToUtf8Bytes(it))
                        )
                    }
                    ArrayList<Any>()
                }
                val phoneCarrier: String? = info.phoneCarrier
                if (phoneCarrier != null) {
                    phoneCarrier.takeIf { !it.isBlank() }?.let {
                        digester.carrier = ByteStrings.wrap(
                            encrypter.mask(AppHelpers.stringToUtf8Bytes(it))
                        )
                    }
                    ArrayList<Any>()
                }
                return Unit
            }

            // Builds the log line for a purchase from the transaction's d member and the hash
            // string passed in secondArg.
            26 -> {
                val resultBuilder = StringBuilder()
                    .append((owner as LogContext).tags().joinToString(""))
                    .append(' ')
                return HashUtils.appendFormatted(
                    arrayOf<Any?>(
                        (firstArg as StoreTransaction).d,
                        secondArg as String
                    ),
                    2,
                    "Purchase of type %s with hash %s",
                    resultBuilder
                )
            }

            // A null listener makes this a no-op; otherwise the transaction and error are passed
            // to it as they are.
            27 -> {
                val listener = owner as Function2<StoreTransaction, PurchasesError, *>?
                listener?.invoke(firstArg as StoreTransaction,
                    secondArg as PurchasesError)
                return Unit
            }

            // Reached from the else branch, which creates this kind with the stored completion
            // callback as owner, the transaction as firstArg and the customer info as secondArg.
            KIND_PROCESS_PURCHASE -> {
                val billing = owner as PurchaseCompletedCallback
                val info = firstArg as StoreTransaction
                billing.onCompleted(secondArg as CustomerInfo, info)
                return Unit
            }

            else -> {
                // Updates the stored customer info first, so it is current before any callback
                // runs. It then takes the callback keyed by the first element of transaction.c. If
                // one is found, it dispatches a kind 28 action instead of calling the callback
                // directly. If none is found, only the customer info update happens.
                val billing = owner as PurchasesCore
                val info = billing.customerInfoHelper
                val customerInfo = firstArg as CustomerInfo
                info.update(customerInfo)
                val transaction = secondArg as StoreTransaction
                val c = PurchasesCore.takeCallback(billing, transaction.c[0] as String)
                if (c != null) billing.dispatch(
                    DeferredAction(
                        KIND_PROCESS_PURCHASE, c, transaction, customerInfo
                    )
                )
                return Unit
            }
        }
    }

    /**
     * Only some kinds have names here. Kinds 8 to 13 and 15 to 27 are matched by literal numbers,
     * and any other value reaches the else branch.
     */
    companion object {
        private const val KIND_LOC_LATITUDE: Int = 0
        private const val KIND_CHILD_SOCIETY: Int = 1
        private const val KIND_CHILD_UR: Int = 2
        private const val KIND_CHILD_NO: Int = 3
        private const val KIND_SERVER_SEA: Int = 4
        private const val KIND_PRODUCT: Int = 5
        private const val KIND_LOCATION_RESOLVE_DEPS: Int = 6
        private const val KIND_LOCATION_REQUEST: Int = 7
        private const val KIND_CHILD_HOTEL: Int = 14
        private const val KIND_PROCESS_PURCHASE: Int = 28
    }
}
