/*
 * Acts as a single one-argument function object whose behaviour is chosen by caseIndex, with
 * receiver and extra holding whatever that case captured and p1 holding the value passed in. The
 * cases cover text selection gestures and menus, form input, billing queries, offering and
 * placement lookup, purchase and customer-info callbacks, outline drawing and clipping, storage
 * shutdown, and device-identifier collection. Each case casts p1, receiver and extra to the types
 * it expects and then calls into those objects, so a mismatch fails with a ClassCastException at
 * call time. Some cases build further SwitchingLambda instances, so one case can hand work to
 * another.
 */
package app.purchases.lambdas

import app.actions.CallbackAdapter
import adcore.ProcessedAd
import adjustment.SelectionAdjustment
import adresult.ClickResult
import actors.MessageQueue
import android.content.ClipDescription
import android.os.CancellationSignal
import android.util.Log
import billing.QueryParams
import billing.QueryPurchasesUseCase
import billingerrors.BillingClientException
import cache.DrawCache
import callbacks.QueryCallback
import canvas.DrawingScope
import com.android.billingclient.api.BillingClient
import com.google.android.gms.internal.ads.a3_2
import com.google.android.gms.internal.ads.w5_2
import com.google.android.gms.internal.ads.z2_2
import com.moloco.sdk.internal.E_2
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.models.StoreTransaction
import contextmenu.MenuBuilder
import contextmenu.MenuState
import counters.PendingCount
import devices.DeviceIdentifiersCollector
import fields.BorderColor
import fields.FieldDimensions
import geometry.PackedSize
import holders.ContextHolder
import holders.ResultSink
import hybrid.OfferingCallback
import hybrid.ResultNames
import interaction.ContentInsets
import interaction.InteractionStream
import interaction.MergedInteractionStream
import io.bidmachine.AdProcessCallback
import layers.LayerOwner
import layoutdir.Direction
import loading.LoadingScope
import logging.LogCategory
import logging.LogHandlers
import logging.LogLevels
import mapping.SequenceMapper
import mappers.TransactionMapper
import messages.ErrorMessageProvider
import nodes.DrawNodeScope
import nodes.FailureHandler
import offerings.FetchContext
import options.SelectOption
import outline.OutlineDrawing
import outline.OutlineShape
import outline.ShapeOutline
import pager.PagerInteractionHolder
import pager.SizeProvider
import paywall.DisplayCallback
import picker.OptionPicker
import placement.PlaceableItem
import placement.PlacementContext
import pointer.PointerChange
import purchaseresults.PromoResult
import purchaseresults.PurchaseCallback
import purchaseresults.PurchaseHandler
import purchasing.CacheFetchPolicy
import app.purchases2.ErrorCode
import purchasing.ErrorOutcome
import purchasing.LogSeverity
import purchasing.OfferingsCatalog
import purchasing.ProductKind
import purchasing.PurchaseErrorTask
import purchasing.PurchasesController
import app.purchases2.PurchasesState
import ranges.TextRanges
import render.CanvasContext
import requests.PendingRequest
import search.InputFieldState
import state.ObservableValue
import state.ValueHolder
import storage.UpdateMessage
import textinput.AndroidClipboardAccess
import textinput.SelectionGestureHandler
import textstate.MenuItemKind
import java.io.File
import java.util.Collections
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch

// One lambda class shared by many call sites; caseIndex selects which body runs.
class SwitchingLambda(val caseIndex: Int, val receiver: Any?, val extra: Any?) :
    Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Builds a case 28 instance, so a callback for collected identifiers is always paired with the
     * collector whose pending counter it decrements.
     */
    constructor(onIdentifiers: Function1<*, *>, collector: DeviceIdentifiersCollector) :
        this(28, onIdentifiers, collector)

    /**
     * Builds a case 18 instance, so the consumer is invoked with a sequence that is mapped through
     * the given queue.
     */
    constructor(onSequence: Function1<*, *>, queue: MessageQueue) :
        this(18, onSequence, queue)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // Dispatches on caseIndex fixed at construction, and every branch except 14 yields Unit;
        // any index not listed, negative ones included, falls to the last branch, which places the
        // item at offset (0, 0) using the layer owner's configuration.
        return when (caseIndex) {
            // Handles a drag on selectable text: the selection is updated only when the manager is
            // enabled, the text is non-empty and a layout result exists, because the update needs
            // that layout to map the position to text.
            0 -> {
                val change = p1 as PointerChange
                val handler = receiver as SelectionGestureHandler
                val position = change.position
                val adjustment = extra as SelectionAdjustment
                val manager = handler.manager as TextSelectionManager
                var consumed = false
                if (manager.isEnabled() && manager.currentValue().annotated.text.length != 0) {
                    val layoutState = manager.layoutState
                    if (layoutState != null && layoutState.layoutResult() != null) {
                        handler.updateSelection(manager.currentValue(), position, false, adjustment)
                        consumed = true
                    }
                }
                // The pointer change is consumed only when the selection was updated, so if any
                // check above fails the event stays available to other handlers.
                if (consumed) {
                    change.consume()
                }
                Unit
            }

            // Fills the context menu with four entries whose enabled flags come from the current
            // selection, the editable flag and the clipboard; each entry gets a
            // SelectionMenuAction with index 0 to 3 in the same order.
            1 -> {
                val builder = p1 as MenuBuilder
                val manager = receiver as TextSelectionManager
                val editable = manager.editableState
                val collapsed = TextRanges.isCollapsed(manager.currentValue().selection)
                val menuState = extra as MenuState
                // Cut needs both a non-empty selection and an editable field, while copy below
                // needs only a non-empty selection.
                val canCut = !collapsed && (editable as ObservableValue).value as Boolean
                MenuBuilder.addItem(builder, MenuItemKind(1), canCut, SelectionMenuAction(menuState, manager, 0))
                MenuBuilder.addItem(builder, MenuItemKind(2), !collapsed, SelectionMenuAction(menuState, manager, 1))
                // Paste is offered only when the field is editable and the clipboard holds text.
                val canPaste = if ((editable as ObservableValue).value as Boolean) {
                    val clipboard = manager.clipboard
                    if (clipboard != null) {
                        val primaryClipDescription: ClipDescription? =
                            (clipboard as AndroidClipboardAccess).clipboardManager.primaryClipDescription
                        primaryClipDescription?.hasMimeType("text/*") ?: false
                    } else {
                        false
                    }
                } else {
                    false
                }
                MenuBuilder.addItem(builder, MenuItemKind(3), canPaste, SelectionMenuAction(menuState, manager, 2))
                // Select all is enabled unless the selection already spans the whole text, for
                // example a 5-character text with selection 0..5 has length 5 and disables it,
                // while 1..3 has length 2 and enables it.
                val canSelectAll =
                    TextRanges.length(manager.currentValue().selection) != manager.currentValue().annotated.text.length
                MenuBuilder.addItem(builder, MenuItemKind(4), canSelectAll, SelectionMenuAction(menuState, manager, 3))
                Unit
            }

            // Stores the new text, then marks the edited flag the first time only.
            2 -> {
                val text = p1 as String
                (receiver as ValueHolder).value = text
                val edited = extra as ValueHolder
                // The check means the flag is written once, on the first edit, and later edits
                // leave it unchanged.
                if (!(edited.value as Boolean)) {
                    edited.value = true
                }
                Unit
            }

            // Submits only when submission is enabled and the text holds at least one
            // non-whitespace character; the callback is read from the holder at call time, so the
            // latest stored action runs.
            3 -> {
                val field = receiver as InputFieldState
                if (field.submitEnabled && !field.text.isBlank()) {
                    ((extra as ValueHolder).value as Function0<*>).invoke()
                }
                Unit
            }

            // Publishes the chosen option's id while onSelect runs, then clears it, so code
            // observing the holder during the callback sees which option is being selected.
            4 -> {
                val option = p1 as SelectOption
                val selected = extra as ValueHolder
                selected.value = option.id
                (receiver as OptionPicker).onSelect.invoke(option)
                selected.value = null
                Unit
            }

            // Queries purchases on the given billing client for the use case's product kind with
            // the product ids held in extra, and results go to a QueryCallback built on the same
            // use case.
            5 -> {
                val fallbackType = "inapp"
                val client = p1 as BillingClient
                val useCase = receiver as QueryPurchasesUseCase
                val productType = (useCase.queryParams as QueryParams).productType
                // INAPP maps to "inapp" and SUBS to "subs"; any other kind yields null, and the
                // fallback below turns that into "inapp".
                val googleType = when (productType) {
                    ProductKind.INAPP -> "inapp"
                    ProductKind.SUBS -> "subs"
                    else -> null
                }
                try {
                    QueryPurchasesUseCase.query(
                        useCase,
                        client,
                        googleType ?: fallbackType,
                        extra as Set<String>,
                        QueryCallback(useCase, 8)
                    )
                } catch (e: BillingClientException) {
                    // A billing client failure is reported as a store problem whose message joins
                    // the exception message and its cause's message; with no cause, Kotlin renders
                    // the second part as "null".
                    val onError = useCase.onError as (Any?) -> Any?
                    val message = "${e.message}: ${e.cause?.message}"
                    onError.invoke(PurchasesError(message, ErrorCode.StoreProblemError))
                }
                Unit
            }

            // Combines the purchases captured earlier with the unconsumed in-app purchases and
            // reports the result; with Map plus, a key present in both takes its value from the
            // unconsumed map.
            6 -> {
                val unconsumedInApps = p1 as Map<Any?, Any?>
                val useCase = receiver as QueryPurchasesUseCase
                val merged = (extra as Map<Any?, Any?>) + unconsumedInApps
                (useCase.onReceived as (Any?) -> Any?).invoke(merged)
                Unit
            }

            // Resolves which offering to show for a placement id, then delivers it asynchronously
            // or delivers null at once.
            7 -> {
                val catalog = p1 as OfferingsCatalog
                val sink = extra as a3_2
                val placementId = receiver as String
                val placements = catalog.placements
                // Use the placement's offering; fall back only when the placement is not configured at all.
                val offering = if (placements != null) {
                    val idsByPlacement = placements.offeringIdsByPlacement as Map<*, *>
                    val placementOfferingId = idsByPlacement[placementId] as String?
                    var chosen = if (placementOfferingId != null) catalog.offeringById(placementOfferingId) else null
                    val fallbackId = placements.fallbackOfferingId
                    val fallback = if (fallbackId != null) catalog.offeringById(fallbackId) else null
                    // The key check separates an unknown placement from a configured one, for
                    // example with a map containing only "home": "settings" is absent and takes
                    // the fallback, while "home" whose offering id is not found by offeringById
                    // yields null with no fallback.
                    val hasPlacement = idsByPlacement.containsKey(placementId)
                    if (chosen == null) {
                        chosen = if (hasPlacement) null else fallback
                    }
                    if (chosen != null) {
                        com.revenuecat.purchases.a_2.a(chosen, placementId, catalog.targeting)
                    } else {
                        null
                    }
                } else {
                    null
                }
                // A found offering is handed to an OfferingCallback on a coroutine in
                // LoadingScope.scope, while the missing case calls deliver(null) directly on the
                // calling thread.
                if (offering != null) {
                    val callback = OfferingCallback(sink, 1)
                    LoadingScope.scope.launch { callback.invoke(offering) }
                } else {
                    (sink.c as ResultSink).deliver(null)
                }
                Unit
            }

            // Builds a result map with keys productIdentifier, customerInfo and transaction, the
            // first being element 0 of the transaction's c and the last produced by
            // TransactionMapper, and passes it to the callback's D.
            8 -> {
                val map = p1 as Map<*, *>
                val callback = receiver as z2_2
                val transaction = extra as StoreTransaction
                val productIdentifier = transaction.c[0]
                val transactionMap = TransactionMapper.toMap(transaction)
                callback.D(
                    mapOf(
                        "productIdentifier" to productIdentifier,
                        "customerInfo" to map,
                        "transaction" to transactionMap
                    )
                )
                Unit
            }

            // Passes the promo result's name from ResultNames together with the customer info map
            // to the callback's D.
            9 -> {
                val map = p1 as Map<*, *>
                val callback = receiver as z2_2
                val result = ResultNames.nameOf(extra as PromoResult)
                callback.D(mutableMapOf("result" to result, "customerInfo" to map))
                Unit
            }

            // Draws the content clipped to a horizontal band taken from the label size, but only
            // when that size has a positive width; otherwise content is drawn with no clip.
            10 -> {
                val scope = p1 as DrawNodeScope
                val packedSize = ((receiver as SizeProvider).invoke() as PackedSize).packed
                val width = PackedSize.width(packedSize)
                if (width > 0.0f) {
                    val inset = scope.toPx(FieldDimensions.labelPadding)
                    val drawState = scope.drawScope
                    val start = scope.toPx((extra as ContentInsets).start(scope.layoutDirection)) - inset
                    val two = 2f
                    // The band widens the label by the inset on both sides, for example width 100,
                    // inset 4 and start inset 10 give start 6, right 4 * 2 + 106 = 114, and left
                    // 6.
                    var right = inset * two + (width + start)
                    val layoutDirection = scope.layoutDirection
                    // Mirror the cut-out horizontally for right-to-left layouts.
                    val left = when (layoutDirection) {
                        Direction.Rtl -> PackedSize.width(drawState.size()) - right
                        else -> if (start < 0.0f) 0.0f else start
                    }
                    // In right-to-left layouts both edges are mirrored against the canvas width,
                    // for example on a 300 wide canvas the band above becomes left 186 and right
                    // 294.
                    when (scope.layoutDirection) {
                        Direction.Rtl -> right = PackedSize.width(drawState.size()) - (if (start < 0.0f) 0.0f else start)
                        else -> {}
                    }
                    val height = PackedSize.height(packedSize)
                    // The band is centred on y = 0, extending half the label height above and
                    // below it.
                    val top = -height / two
                    val bottom = height / two
                    val context = drawState.drawContext
                    val previousSize = context.currentSize()
                    // Saving before the clip and restoring in finally, along with the size, keeps
                    // the clip from reaching later drawing even if drawContent throws.
                    context.canvas().save()
                    try {
                        ((context.transformHolder as ContextHolder).value as CanvasContext).canvas()
                            .clipRect(left, top, right, bottom, 0)
                        scope.drawContent()
                    } finally {
                        context.canvas().restore()
                        context.resize(previousSize)
                    }
                } else {
                    scope.drawContent()
                }
                Unit
            }

            // Publishes a merged stream of the given stream and the other one into the holder's
            // observable value, replacing what was there before.
            11 -> {
                val source = p1 as InteractionStream
                val holder = receiver as PagerInteractionHolder
                val other = extra as InteractionStream
                val merged = MergedInteractionStream(other, source)
                (holder.interactionSource as ObservableValue).value = merged
                Unit
            }

            // Cancels the signal first, then calls c(null) on extra.
            12 -> {
                (receiver as CancellationSignal).cancel()
                (extra as kj.z0_2).c(null)
                Unit
            }

            // Draws the outline with the colour read when drawing happens, so a colour change
            // takes effect without rebuilding the cache.
            13 -> {
                OutlineDrawing.draw(p1 as DrawingScope, receiver as ShapeOutline, (extra as BorderColor).value())
                Unit
            }

            // Builds the outline from the target's current size and layout direction, then
            // registers a case 13 drawer behind the content; this branch returns the result of
            // drawBehind, not Unit.
            14 -> {
                val cache = p1 as DrawCache
                val outline = (receiver as OutlineShape).createOutline(
                    cache.target.size(),
                    cache.target.layoutDirection,
                    cache
                )
                val color = extra as BorderColor
                val draw = SwitchingLambda(13, outline, color)
                cache.drawBehind(CallbackAdapter(draw, 9))
            }

            // Runs the display predicate on the customer info, which must return a Boolean, logs
            // the decision, and forwards the same value to the display callback.
            15 -> {
                val info = p1 as CustomerInfo
                val shouldDisplay = (receiver as (Any?) -> Any?).invoke(info) as Boolean
                if (shouldDisplay) {
                    Log.d("[Purchases]", "Displaying paywall according to display logic")
                } else {
                    Log.d("[Purchases]", "Not displaying paywall according to display logic")
                }
                (extra as DisplayCallback).invoke(shouldDisplay)
                Unit
            }

            // Acts only when the given name equals the file's name; any other name, or null, does
            // nothing.
            16 -> {
                if (p1 as String? == (receiver as File).name) {
                    io.bidmachine.w0_2.Y(extra as kotlinx.coroutines.channels.ProducerScope<Any?>, Unit)
                }
                Unit
            }

            // Reports the failure to the handler first, then calls i on the queue's channel with
            // the cause before draining it.
            17 -> {
                val cause = p1 as Throwable?
                (receiver as FailureHandler).invoke(cause)
                // The loop keeps taking messages until the lookup returns null, failing each
                // waiting update's ack with the cause, or with a CancellationException when the
                // cause is null, so callers waiting on those updates are released.
                val channel = (extra as MessageQueue).channel as lj.e_2
                channel.i(cause, false)
                // Fail every update still waiting in the queue.
                while (true) {
                    val message = lj.m.a(channel.g()) ?: break
                    (message as UpdateMessage).ack.completeExceptionally(
                        cause ?: CancellationException("DataStore scope was cancelled before updateData could complete")
                    )
                }
                Unit
            }

            // Sequence.map is lazy, so SequenceMapper runs on each element only as the consumer
            // iterates the sequence, not here.
            18 -> {
                val sequence = p1 as Sequence<Any?>
                val queue = extra as MessageQueue
                (receiver as (Any?) -> Any?).invoke(sequence.map(SequenceMapper(queue, 1)))
                Unit
            }

            // Forwards the processed ad and the click result to the callback's verified-click
            // method.
            19 -> {
                val callback = p1 as AdProcessCallback
                callback.processClickVerified(receiver as ProcessedAd, extra as ClickResult)
                Unit
            }

            // Reports the captured error wrapped in ErrorOutcome when a listener is present; with
            // no listener the error is dropped.
            20 -> {
                val onError = receiver as ((Any?) -> Any?)?
                if (onError != null) {
                    onError.invoke(ErrorOutcome(extra as PurchasesError))
                }
                Unit
            }

            // Calls the optional completion listener with the captured transaction first and the
            // customer info second.
            21 -> {
                val customerInfo = p1 as CustomerInfo
                val onCompleted = receiver as ((Any?, Any?) -> Any?)?
                onCompleted?.invoke(extra as StoreTransaction, customerInfo)
                Unit
            }

            // Stores the country code on the controller before passing it to the callback held in
            // c, so the controller already holds it when the callback runs.
            22 -> {
                val countryCode = p1 as String
                (receiver as PurchasesController).storefrontCountryCode = countryCode
                ((extra as a3_2).c as (Any?) -> Any?).invoke(countryCode)
                Unit
            }

            // With an error, only d on the receiver is called; with no error, the controller state
            // is reset and all user data is fetched again.
            23 -> {
                val error = p1 as PurchasesError?
                if (error != null) {
                    (receiver as w5_2).d(error)
                } else {
                    val controller = extra as PurchasesController
                    // The state is replaced while holding the controller's lock, so the copy is
                    // built from the state current at that moment and no other locked update can
                    // slip in between.
                    synchronized(controller) {
                        val current = controller.stateHolder.current()
                        controller.setState(
                            PurchasesState.copyWith(current, null, Collections.emptyMap<Any?, Any?>(), false, 29)
                        )
                    }
                    val appUserId = controller.identityManager.currentAppUserId()
                    val callback = receiver as w5_2
                    // The background flag is read after the state was replaced, and the same value
                    // is passed to all the fetches below.
                    val inBackground = controller.stateHolder.current().appInBackground
                    // Offerings, customer info with FETCH_CURRENT, attribute sync and the backup
                    // notice all use the app user id read above, and the receiver gets the
                    // customer info result.
                    controller.offeringsManager.fetchAndCache(inBackground, appUserId, FetchContext.IdentityChange, false)
                    controller.customerInfoFetcher.retrieve(
                        appUserId,
                        CacheFetchPolicy.FETCH_CURRENT,
                        inBackground,
                        controller.allowSharing(),
                        false,
                        callback
                    )
                    controller.attributesSyncer.sync(appUserId, inBackground, null, null)
                    controller.backupManager.dataChanged()
                }
                Unit
            }

            // Logs the error, then resets the purchase state, clears pending callbacks and
            // dispatches the error to the captured callback, in that order.
            24 -> {
                val error = p1 as PurchasesError
                val controller = receiver as PurchasesController
                val intent = LogCategory.GOOGLE_ERROR
                val message = ErrorMessageProvider(intent, error, 3)
                // Error categories always log with the "[Purchases] - ERROR" tag, while other
                // categories log only when LogLevels.minimum is at or below their level; the
                // category here is fixed to GOOGLE_ERROR.
                when (intent) {
                    LogCategory.DEBUG -> {
                        val level = LogSeverity.DEBUG
                        val handler = LogHandlers.current
                        if (LogLevels.minimum <= level) {
                            handler.debug(E_2.p(level, StringBuilder("[Purchases] - ")), message.invoke() as String)
                        }
                    }
                    LogCategory.GOOGLE_ERROR ->
                        LogHandlers.current.error("[Purchases] - ERROR", message.invoke() as String, null)
                    LogCategory.GOOGLE_WARNING -> {
                        val level = LogSeverity.WARN
                        val handler = LogHandlers.current
                        if (LogLevels.minimum <= level) {
                            handler.warn(E_2.p(level, StringBuilder("[Purchases] - ")), message.invoke() as String)
                        }
                    }
                    LogCategory.INFO -> {
                        val level = LogSeverity.INFO
                        val handler = LogHandlers.current
                        if (LogLevels.minimum <= level) {
                            handler.info(E_2.p(level, StringBuilder("[Purchases] - ")), message.invoke() as String)
                        }
                    }
                    LogCategory.PURCHASE -> {
                        val level = LogSeverity.DEBUG
                        val handler = LogHandlers.current
                        if (LogLevels.minimum <= level) {
                            handler.debug(E_2.p(level, StringBuilder("[Purchases] - ")), message.invoke() as String)
                        }
                    }
                    LogCategory.RC_ERROR ->
                        LogHandlers.current.error("[Purchases] - ERROR", message.invoke() as String, null)
                    LogCategory.RC_PURCHASE_SUCCESS -> {
                        val level = LogSeverity.INFO
                        val handler = LogHandlers.current
                        if (LogLevels.minimum <= level) {
                            handler.info(E_2.p(level, StringBuilder("[Purchases] - ")), message.invoke() as String)
                        }
                    }
                    LogCategory.RC_SUCCESS -> {
                        val level = LogSeverity.DEBUG
                        val handler = LogHandlers.current
                        if (LogLevels.minimum <= level) {
                            handler.debug(E_2.p(level, StringBuilder("[Purchases] - ")), message.invoke() as String)
                        }
                    }
                    LogCategory.USER -> {
                        val level = LogSeverity.DEBUG
                        val handler = LogHandlers.current
                        if (LogLevels.minimum <= level) {
                            handler.debug(E_2.p(level, StringBuilder("[Purchases] - ")), message.invoke() as String)
                        }
                    }
                    LogCategory.WARNING -> {
                        val level = LogSeverity.WARN
                        val handler = LogHandlers.current
                        if (LogLevels.minimum <= level) {
                            handler.warn(E_2.p(level, StringBuilder("[Purchases] - ")), message.invoke() as String)
                        }
                    }
                    LogCategory.AMAZON_WARNING -> {
                        val level = LogSeverity.WARN
                        val handler = LogHandlers.current
                        if (LogLevels.minimum <= level) {
                            handler.warn(E_2.p(level, StringBuilder("[Purchases] - ")), message.invoke() as String)
                        }
                    }
                    LogCategory.AMAZON_ERROR ->
                        LogHandlers.current.error("[Purchases] - ERROR", message.invoke() as String, null)
                    LogCategory.GALAXY_WARNING -> {
                        val level = LogSeverity.WARN
                        val handler = LogHandlers.current
                        if (LogLevels.minimum <= level) {
                            handler.warn(E_2.p(level, StringBuilder("[Purchases] - ")), message.invoke() as String)
                        }
                    }
                    LogCategory.GALAXY_ERROR ->
                        LogHandlers.current.error("[Purchases] - ERROR", message.invoke() as String, null)
                    else -> {}
                }
                // The state is reset and pending callbacks cleared before the error is dispatched,
                // so the callback runs after purchase state has been cleared.
                controller.resetPurchaseState()
                controller.clearPendingCallbacks()
                controller.dispatchPurchaseError(extra as PurchaseCallback, error)
                Unit
            }

            // Wraps the handler and the error in a PurchaseErrorTask and lets the controller
            // dispatch it, instead of calling the handler directly.
            25 -> {
                val error = p1 as PurchasesError
                val controller = receiver as PurchasesController
                val handler = extra as PurchaseHandler
                val task = PurchaseErrorTask(handler, error, 1)
                controller.dispatch(task)
                Unit
            }

            // On failure only, removes the request from the map in the tracker's d while holding
            // c, and a null throwable leaves the map untouched.
            26 -> {
                if (p1 as Throwable? != null) {
                    val tracker = receiver as w5_2
                    val request = extra as PendingRequest
                    synchronized(tracker.c) {
                        (tracker.d as LinkedHashMap<Any?, Any?>).remove(request)
                    }
                }
                Unit
            }

            // Forwards the identifiers map together with the string captured in extra to the
            // collector.
            27 -> {
                val deviceIdentifiers = p1 as Map<*, *>
                (receiver as DeviceIdentifiersCollector).onIdentifiersCollected(extra as String, deviceIdentifiers)
                Unit
            }

            // Passes the identifiers to the callback, then lowers the collector's pending count by
            // one.
            28 -> {
                val deviceIdentifiers = p1 as Map<*, *>
                (receiver as (Any?) -> Any?).invoke(deviceIdentifiers)
                val counter = (extra as DeviceIdentifiersCollector).pendingCounter as PendingCount
                synchronized(counter) {
                    val count = counter.count
                    // The count is read under the counter's lock and set one lower, for example 3
                    // becomes 2.
                    counter.setCount(count - 1)
                }
                Unit
            }

            else -> {
                (p1 as PlacementContext).placeWithLayer(receiver as PlaceableItem, 0, 0, (extra as LayerOwner).layerConfig)
                Unit
            }
        }
    }
}
