/*
 * Implements a set of small callbacks in one class, choosing each body by `switchId` and reading
 * two captured values plus the single argument passed to `invoke`. Callers create a `SwitchLambda`
 * with a fixed id and the objects that branch needs, and the code casts those objects back to the
 * types that branch expects. The branches cover layout placement, size animation specs, focus and
 * insets registration, path drawing, purchase error and offline purchase handling, building
 * paywall styles, drag and scroll dispatch, touch forwarding and visibility tracking. Several
 * branches return a `DisposeAction` whose first argument selects which cleanup applies. The style
 * branches return `Success` or `Failure` outcomes, and branch 17 nests a branch-19 instance inside
 * itself.
 */
package app.actions

import android.view.MotionEvent
import android.view.View
import billing.PurchaseStatus
import callbacks.FailureCallback
import checks.Require
import com.google.android.gms.internal.ads.z2_2
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.models.StoreTransaction
import compat.InsetsCompat
import compat.ViewCompatHelper
import components.ButtonsControl
import components.ContentComponent
import components.CountdownComponent
import components.HeaderComponent
import components.PackageComponent
import components.TabComponent
import components.TabControl
import components.TabsComponent
import components.ToggleControl
import constraints.ConstraintScope
import constraints.LayoutMeasurer
import constraints.LayoutReference
import constraints.SizeDimension
import converters.PaddingConverter
import coroutines.StartMode
import coroutines.TaskLauncher
import coroutines.TaskScope
import errors.EmptyTabsError
import errors.StyleError
import foundation.InsetsHolder
import frames.WidgetFrame
import functions.Callback
import geometry.Offsets
import graphics.Brush
import graphics.Path
import graphics.PathOutline
import holders.PendingCall
import interaction.InteractionEvent
import interaction.InteractionSink
import interop.TouchState
import kotlin.jvm.internal.Lambda
import layout.CoordinatesUtil
import layout.LayoutCoordinates
import layout.Measurable
import layout.Placeable
import layout.PlacementScope
import listeners.PurchaseErrorListener
import logging.LogConfig
import mappers.IndexedLambda
import node.ContentDrawer
import node.LocalValues
import offline.ErrorCallback
import offline.OfflinePurchase
import offline.ProductInfoCache
import outcomes.OutcomeUtils
import overrides.OverrideResolver
import packing.FloatPacking
import painting.DrawHelpers
import paywall.ButtonsControlStyle
import paywall.ContentStyle
import paywall.CountdownStyle
import paywall.HeaderStyle
import paywall.PackageStyle
import paywall.StackStyle
import paywall.StyleFactory
import paywall.StyleMapper
import paywall.StyleScope
import paywall.TabControlStyle
import paywall.TabStyle
import paywall.TabsStyle
import paywall.ToggleControlStyle
import placement.FramePlacement
import platform.Locals
import platform.ViewConfig
import pointer.DispatchState
import pointer.InteropFilter
import pointer.PointerChange
import products.ProductKind
import result.Failure
import result.NonEmptyValues
import result.Outcome
import result.Success
import runtime.MutableValue
import runtime.SnapshotState
import runtime.ValueState
import scrolling.Axis
import scrolling.DeltaAccumulator
import scrolling.DragDefaults
import scrolling.DragDelta
import scrolling.DragHandlerHolder
import scrolling.DragSettings
import scrolling.DragStopped
import scrolling.DraggableNode
import scrolling.ScrollRequest
import scrolling.ScrollingLogic
import scrolling.ScrollingLogicScope
import solver.Widget
import styling.BackgroundStyles
import styling.BorderStyles
import styling.ShadowStyles
import styling.StyleConverters
import ui.AnimationSpec
import ui.AnimationSpecs
import ui.DisposeAction
import ui.EntryRegistration
import ui.FocusDisposable
import ui.FocusLaunchBlock
import ui.FocusListener
import ui.FocusNode
import ui.FocusProperties
import ui.RegistryEntry
import ui.ResultCallback
import ui.TransitionSegment
import units.ConstraintsBuilder
import units.InvalidArgument
import units.PackedSize
import units.VelocityValues
import validation.ErrorCollector
import vectors.ItemVector
import velocity.VelocitySample
import velocity.VelocityTracker
import widgets.MarginHolder
import java.util.ArrayList
import java.util.Date
import java.util.WeakHashMap
import java.util.concurrent.TimeUnit

/**
 * Holds no mutable state of its own: `switchId` picks the branch, and `capturedFirst` and
 * `capturedSecond` are cast on every call, so passing objects of the wrong type for an id fails
 * with a cast exception only when the callback runs. The secondary constructor always builds id 12
 * with the result callback first and the product cache second, which matches the casts in branch
 * 12.
 */
class SwitchLambda(@JvmField val switchId: Int, @JvmField val capturedFirst: Any?, @JvmField val capturedSecond: Any?) : Lambda<Any?>(1), Callback {

    // The failure callback is accepted but not kept
    constructor(onResult: ResultCallback, onFailure: FailureCallback, productInfoCache: ProductInfoCache) : this(12, onResult, productInfoCache)

    /**
     * Every branch returns a value, either `Unit`, a disposer, an animation spec or an `Outcome`.
     * Any id outside 0 to 28 falls through to the visibility branch at the end.
     */
    override fun invoke(value: Any?): Any? {
        return when (switchId) {
            0 -> {
                (value as PlacementScope).place(capturedFirst as Placeable, 0, 0, (capturedSecond as PlacedLayer).zIndexState.floatValue())
                Unit
            }

            1 -> {
                val segment = value as TransitionSegment
                val targetSizes = (capturedFirst as SizeAnimationScope).targetSizes
                // Looks up the packed size for the segment's initial and target states; a state
                // with no entry in `targetSizes` is treated as size 0L.
                val initialSize =
                    (targetSizes.get(segment.initialState()) as ValueState?)?.let { (it.getValue() as PackedSize).packedValue } ?: 0L
                val targetSize =
                    (targetSizes.get(segment.targetState()) as ValueState?)?.let { (it.getValue() as PackedSize).packedValue } ?: 0L
                // With no size transform, or a transform whose spec function returns null, the
                // branch falls back to the default spring below.
                val transition = (capturedSecond as SizeTransitionHolder).sizeTransform.getValue() as SizeTransition?
                if (transition != null) {
                    // The transform is given the old and new sizes, so a transition from 100x50 to
                    // 200x50 can return a spec that depends on that change.
                    val spec = transition.sizeAnimationSpec.invoke(PackedSize(initialSize), PackedSize(targetSize)) as AnimationSpec?
                    if (spec != null) {
                        return spec
                    }
                }
                AnimationSpecs.defaultSpring(7, null)
            }

            2 -> {
                // Adds the entry to the registry and marks the registration as registered before
                // building the disposer. `DisposeAction` code 0 receives the same registration and
                // entry, so it can undo both.
                val nodeToFocus = capturedFirst as EntryRegistration
                val owner = capturedSecond as RegistryEntry
                nodeToFocus.registry.add(owner)
                (nodeToFocus.registered as SnapshotState).setValue(true)
                DisposeAction(0, nodeToFocus, owner)
            }

            3 -> {
                val scope = capturedFirst as TaskScope
                val request = capturedSecond as FocusNode
                // The focus block starts undispatched, so it runs in the caller's frame up to its
                // first suspension before `launch` returns. The returned `FocusDisposable` is
                // built without any reference to the job or node.
                TaskLauncher.launch(scope, null, StartMode.UNDISPATCHED, FocusLaunchBlock(request, null), 1)
                FocusDisposable()
            }

            4 -> {
                val nodeToFocus = capturedFirst as FocusNode
                val childNode = capturedSecond as FocusNode
                // The child is added to the parent's children list, and `DisposeAction` code 1
                // receives both nodes so it can detach the child later.
                nodeToFocus.children.add(childNode)
                DisposeAction(1, nodeToFocus, childNode)
            }

            5 -> {
                val nodeToFocus = capturedFirst as FocusNode
                val focusProperties = capturedSecond as FocusProperties
                // Unlike branches 4 and 6, this branch changes nothing on the node; it only builds
                // a `DisposeAction` with code 2 around the node and its properties.
                DisposeAction(2, nodeToFocus, focusProperties)
            }

            6 -> {
                val nodeToFocus = capturedFirst as FocusNode
                val focusEvent = capturedSecond as FocusListener
                // The listener is appended to the node's listener list, so adding the same
                // listener twice leaves it there twice; `DisposeAction` code 3 gets the node and
                // listener.
                nodeToFocus.listeners.add(focusEvent)
                DisposeAction(3, nodeToFocus, focusEvent)
            }

            7 -> {
                val drawScope = value as ContentDrawer
                // The content is drawn first so the path is painted on top of it; swapping these
                // two calls would hide the outline under the content.
                drawScope.drawContent()
                // Draws the path taken from the captured outline with the captured brush and an
                // alpha argument of 0.0f.
                DrawHelpers.drawPath(
                    drawScope,
                    (capturedFirst as PathOutline).path,
                    capturedSecond as Brush,
                    0.0f,
                    null,
                    60
                )
                Unit
            }

            8 -> {
                val drawScope = value as ContentDrawer
                // Same order as branch 7, but the path comes in directly instead of through an
                // outline.
                drawScope.drawContent()
                DrawHelpers.drawPath(
                    drawScope,
                    capturedFirst as Path,
                    capturedSecond as Brush,
                    0.0f,
                    null,
                    60
                )
                Unit
            }

            9 -> {
                (capturedFirst as InteractionSink).emit(capturedSecond as InteractionEvent)
                Unit
            }

            10 -> {
                val purchasesError = value as PurchasesError
                // Passes the error on to the helper's static handler together with the callback
                // captured at creation.
                CustomerInfoHelper.handleError(capturedFirst as CustomerInfoHelper, purchasesError, capturedSecond as Callback)
                Unit
            }

            11 -> {
                val error = value as PurchasesError
                // The error is logged first, so it is recorded even if one of the listeners below
                // throws.
                LogConfig.handler.log(
                    "[Purchases] - ERROR",
                    String.format("Error computing offline CustomerInfo. Will return original error. Creation error: %s", error),
                    null
                )
                // The pending call's listener is optional and is notified before the error
                // callback, so both hear about the same error in that order.
                val future = (capturedFirst as PendingCall).errorListener as PurchaseErrorListener?
                future?.onError(error)
                (capturedSecond as ErrorCallback).invoke(error)
                Unit
            }

            12 -> {
                // Only the map's values are used. Transactions whose purchase state is PENDING are
                // dropped, so a map holding only pending purchases produces an empty list for the
                // callback.
                val transactions = (value as Map<*, *>).values
                    .filterNot { (it as StoreTransaction).purchaseState == PurchaseStatus.PENDING }
                val productIds = capturedSecond as ProductInfoCache
                val expiredStoreProducts = transactions.flatMap { item ->
                    val transaction = item as StoreTransaction
                    // Subscriptions are granted offline for one more day
                    val expiration = when (transaction.type) {
                        // The expiry is computed from the current clock on each call. For example,
                        // at 1,000,000,000 ms it is 1,000,000,000 + 86,400,000 = 1,086,400,000 ms.
                        // Non-subscription products get a null expiry.
                        ProductKind.SUBS -> Date(
                            Date().time + TimeUnit.DAYS.toMillis(1L)
                        )
                        else -> null
                    }
                    // A transaction with several product ids yields one `OfflinePurchase` per id,
                    // all sharing the same transaction and expiry.
                    transaction.productIds.map { sku ->
                        val productDetails = productIds.productsById[sku]
                        // A product id missing from the cache still produces a purchase, with a
                        // null base plan and an empty entitlement list.
                        OfflinePurchase(
                            sku,
                            productDetails?.basePlanId,
                            transaction,
                            productDetails?.entitlements ?: emptyList(),
                            expiration
                        )
                    }
                }
                (capturedFirst as ResultCallback).invoke(expiredStoreProducts)
                Unit
            }

            13 -> {
                // Builds a countdown style. The countdown stack is required, while the end and
                // fallback stacks are optional; a missing one becomes a successful null through
                // `orSuccess`.
                val density = value as StyleScope
                val contentQuery = capturedFirst as StyleFactory
                val dom = capturedSecond as CountdownComponent
                val ctxRes = contentQuery.createStackStyle(density, dom.countdownStack)
                val leftRes = OutcomeUtils.orSuccess(dom.endStack?.let { contentQuery.createStackStyle(density, it) })
                val rightRes = OutcomeUtils.orSuccess(dom.fallbackStack?.let { contentQuery.createStackStyle(density, it) })
                // The three `Success(Unit)` entries pad the array to six outcomes. The branch
                // relies on a null result meaning every outcome succeeded, because it then casts
                // each one to `Success`.
                val unpackResult =
                    ErrorCollector.collectErrors(arrayOf<Outcome>(ctxRes, leftRes, rightRes, Success(Unit), Success(Unit), Success(Unit)))
                if (unpackResult != null) {
                    // If the countdown stack and the end stack both fail, all collected errors are
                    // returned together instead of stopping at the first.
                    Failure(unpackResult)
                } else {
                    // The countdown stack value is cast as non-null, while the end and fallback
                    // values stay nullable and are passed on as null when their stacks were
                    // absent.
                    val ctxVal = (ctxRes as Success).value as StackStyle
                    val leftVal = (leftRes as Success).value as StackStyle?
                    val rightVal = (rightRes as Success).value as StackStyle?
                    val descriptorInput = dom.target.date
                    val indentInput = dom.countFrom
                    val descriptor = CountdownStyle(
                        descriptorInput,
                        indentInput,
                        ctxVal,
                        leftVal,
                        rightVal
                    )
                    Success(descriptor)
                }
            }

            14 -> {
                val density = value as StyleScope
                val schemeString = capturedSecond as ContentComponent
                // The content style wraps only the stack style; a failed stack outcome is returned
                // unchanged, so its errors reach the caller as they are.
                val schemeRes = (capturedFirst as StyleFactory).createStackStyle(density, schemeString.stack)
                when (schemeRes) {
                    is Success -> {
                        val scheme = schemeRes.value as StackStyle
                        Success(ContentStyle(scheme))
                    }
                    is Failure -> schemeRes
                }
            }

            15 -> {
                val density = value as StyleScope
                val uriResource = capturedSecond as HeaderComponent
                // Same shape as branch 14, but the stack style is wrapped in a `HeaderStyle`.
                val uriRes = (capturedFirst as StyleFactory).createStackStyle(density, uriResource.stack)
                when (uriRes) {
                    is Success -> {
                        val uri = uriRes.value as StackStyle
                        Success(HeaderStyle(uri))
                    }
                    is Failure -> uriRes
                }
            }

            16 -> {
                val density = value as StyleScope
                // Sets the scope's tab index to 0 before the stack style is built, so this
                // package's stack and the scope values read below see that index.
                density.tabIndex = 0
                val contentQuery = capturedFirst as StyleFactory
                val schemeString = capturedSecond as PackageComponent
                val schemeRes = contentQuery.createStackStyle(density, schemeString.stack)
                when (schemeRes) {
                    is Success -> {
                        val uriString = schemeRes.value as StackStyle
                        val scheme = schemeString.index
                        val mimeType = schemeString.key
                        // The identifier, entries, properties and position come from the scope and
                        // not from the component. They are read after the stack style has been
                        // built, so any changes made to the scope during that call are included.
                        val fileSize = density.identifier
                        val domain = schemeString.label
                        val targetScheme = density.entries
                        val targetHost = density.properties
                        val targetPort = density.position
                        Success(
                            PackageStyle(
                                scheme,
                                mimeType,
                                uriString,
                                fileSize,
                                domain,
                                targetScheme,
                                targetHost,
                                targetPort
                            )
                        )
                    }
                    is Failure -> schemeRes
                }
            }

            17 -> {
                val density = value as StyleScope
                val contentQuery = capturedFirst as StyleFactory
                val dom = capturedSecond as TabsComponent
                val control = dom.control
                // Builds the tab control style through a branch-19 lambda in a selected scope. If
                // that fails, the whole tabs branch returns that failure without checking tabs,
                // overrides or background.
                val schemeRes = density.withSelectedScope(null, null, SwitchLambda(19, control, contentQuery)) as Outcome
                when (schemeRes) {
                    is Success -> {
                        val idx = schemeRes.value as TabControlStyle

                        var uriString = dom.defaultTabId
                        val actionList = dom.tabs

                        // A blank default id is treated as absent. A matching tab sets the scope's
                        // tab index to its position; for tabs with ids "a" and "b" and default
                        // "b", the index becomes 1. An unknown or blank id leaves the index as it
                        // was.
                        if (uriString != null) {
                            if (uriString.isBlank()) uriString = null
                            if (uriString != null) {
                                val index = actionList.indexOfFirst { action -> (action as TabComponent).id == uriString }
                                if (index != -1) density.tabIndex = index
                            }
                        }

                        val attrsRes = dom.overrides
                        val flagsRes = contentQuery.useFallback
                        val sharedResources = contentQuery.aliases

                        // A failed override result has its single `StyleError` wrapped as the head
                        // of a `NonEmptyValues` with an empty tail, so it can be merged with the
                        // other error lists below.
                        var overridesRes = OverrideResolver.resolve(attrsRes, flagsRes, StyleMapper(contentQuery, 3))
                        overridesRes = when (overridesRes) {
                            is Success -> overridesRes
                            is Failure -> Failure(
                                NonEmptyValues(overridesRes.error as StyleError, emptyArray<StyleError>().toList())
                            )
                        }

                        // The tab list outcome uses `EmptyTabsError` as its failure value.
                        var tabsRes = OutcomeUtils.successOrFailure(
                            com.moloco.sdk.internal.publisher.L_2.Z(actionList),
                            NonEmptyValues(EmptyTabsError, emptyArray<EmptyTabsError>().toList())
                        )
                        tabsRes = when (tabsRes) {
                            is Success -> {
                                val tabs = tabsRes.value as NonEmptyValues
                                // Each tab is mapped with its position through an `IndexedLambda`
                                // that shares the factory, the scope and the control style built
                                // above.
                                val mapper = IndexedLambda(6, contentQuery, density, idx)
                                val mapped = tabs.items.mapIndexed { index, tab -> mapper.invoke(index, tab) }
                                // Keep values only while no error has been seen, collect every error
                                val values = ArrayList<Any?>()
                                val failures = ArrayList<Any?>()
                                // For outcomes S(a), F([e1]), S(b), F([e2]) in that order, the
                                // values list ends as [a] and the failures list as [e1, e2], so
                                // the result is a failure carrying both errors.
                                for (item in mapped) {
                                    when (val outcome = item as Outcome) {
                                        is Success -> if (failures.isEmpty()) values.add(outcome.value)
                                        is Failure -> failures.addAll(outcome.error as Collection<Any?>)
                                    }
                                }
                                val collected = com.moloco.sdk.internal.publisher.L_2.Z(failures)
                                val merged: Outcome = if (collected != null) Failure(collected) else Success(values)
                                when (merged) {
                                    is Success -> Success(com.moloco.sdk.internal.publisher.L_2.Z(merged.value as List<*>)!!)
                                    is Failure -> merged
                                }
                            }
                            is Failure -> tabsRes
                        }

                        // Background, border and shadow are built separately. Border and shadow
                        // are optional and become successful nulls when missing, and both read the
                        // factory's aliases.
                        val mergeResult = contentQuery.createBackground(dom.background, dom.backgroundColor)
                        val phoneNumberRes =
                            OutcomeUtils.orSuccess(dom.border?.let { StyleConverters.toBorderStyles(it, sharedResources) })
                        val smsPhoneRes =
                            OutcomeUtils.orSuccess(dom.shadow?.let { StyleConverters.toShadowStyles(it, sharedResources) })
                        // Every part's errors are gathered at once, so a bad override and a bad
                        // border are reported together; the final `Success(Unit)` only pads the
                        // array.
                        val finalResultDescriptor = ErrorCollector.collectErrors(
                            arrayOf<Outcome>(overridesRes, tabsRes, mergeResult, phoneNumberRes, smsPhoneRes, Success(Unit))
                        )
                        if (finalResultDescriptor != null) {
                            Failure(finalResultDescriptor)
                        } else {
                            val overridesList = (overridesRes as Success).value as List<*>
                            val tabStyles = (tabsRes as Success).value as NonEmptyValues
                            val backgroundStyles = (mergeResult as Success).value as BackgroundStyles
                            val borderStyles = (phoneNumberRes as Success).value as BorderStyles?
                            val shadowStyles = (smsPhoneRes as Success).value as ShadowStyles?
                            val visible = dom.visible ?: true
                            val size = dom.size
                            // Padding and margin both go through the same converter with the flag
                            // set to true.
                            val padding = PaddingConverter.toPaddingValues(dom.padding, true)
                            val margin = PaddingConverter.toPaddingValues(dom.margin, true)
                            val shape = dom.shape ?: StyleFactory.defaultShape
                            val metadata = dom.metadata
                            Success(
                                TabsStyle(
                                    visible,
                                    size,
                                    padding,
                                    margin,
                                    backgroundStyles,
                                    shape,
                                    borderStyles,
                                    shadowStyles,
                                    idx,
                                    tabStyles,
                                    overridesList,
                                    metadata
                                )
                            )
                        }
                    }
                    is Failure -> schemeRes
                }
            }

            18 -> {
                val density = value as StyleScope
                val contentQuery = capturedFirst as StyleFactory
                val schemeString = capturedSecond as TabComponent
                val valuesRes = schemeString.stack
                val initialRes = StyleFactory.defaultShape
                // Only the tab's stack decides success; the id is copied into `TabStyle` as it is.
                val combinedRes = contentQuery.createStackStyle(density, valuesRes)
                when (combinedRes) {
                    is Success -> Success(
                        TabStyle(
                            schemeString.id,
                            combinedRes.value as StackStyle
                        )
                    )
                    is Failure -> combinedRes
                }
            }

            19 -> {
                val density = value as StyleScope
                val latLngDataBinding = capturedSecond as StyleFactory
                val control = capturedFirst as TabControl
                // Only the button and toggle control kinds are handled; each wraps its stack style
                // in the matching control style, and a stack failure is returned unchanged.
                when (control) {
                    is ButtonsControl -> {
                        when (val res = latLngDataBinding.createStackStyle(density, control.stack)) {
                            is Success -> Success(ButtonsControlStyle(res.value as StackStyle))
                            is Failure -> res
                        }
                    }
                    is ToggleControl -> {
                        when (val res = latLngDataBinding.createStackStyle(density, control.stack)) {
                            is Success -> Success(ToggleControlStyle(res.value as StackStyle))
                            is Failure -> res
                        }
                    }
                }
            }

            20 -> {
                (value as Throwable)
                ((capturedFirst as RequestOwner).requests as ItemVector).remove(capturedSecond as ScrollRequest)
                Unit
            }

            21 -> {
                val velocity = value as PointerChange
                val velocityTracker = capturedFirst as VelocityTracker
                val yTracker = velocityTracker.yTracker
                val xTracker = velocityTracker.xTracker
                // The pointer change is passed, along with the tracker, to the helper before the
                // velocity is read, so it is counted as the last sample.
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.V_2.y(velocityTracker, velocity)
                val node = capturedSecond as DraggableNode
                // The fling limit comes from the view configuration in scope for the node, and the
                // same value is used for both axes.
                val maximumFlingVelocity =
                    (LocalValues.currentValueOf(node, Locals.viewConfiguration) as ViewConfig).maximumFlingVelocity()
                val maximumVelocity = FloatPacking.packFloats(maximumFlingVelocity, maximumFlingVelocity)
                // Both packed components must be greater than zero, so a limit of 0 or NaN stops
                // the branch through `Require.fail` with the formatted value.
                if (!(VelocityValues.x(maximumVelocity) > 0.0f) || !(VelocityValues.y(maximumVelocity) > 0.0f)) {
                    Require.fail("maximumVelocity should be a positive value. You specified=" + VelocityValues.format(maximumVelocity))
                }
                // Each axis's velocity is capped by its half of the limit. With a limit of 8000, a
                // horizontal estimate above 8000 comes out no higher than that cap.
                val xyBeforeLift = FloatPacking.packFloats(
                    xTracker.calculateVelocity(VelocityValues.x(maximumVelocity)),
                    yTracker.calculateVelocity(VelocityValues.y(maximumVelocity))
                )
                (xTracker.samples as Array<VelocitySample?>).fill(null)
                xTracker.index = 0
                (yTracker.samples as Array<VelocitySample?>).fill(null)
                yTracker.index = 0
                velocityTracker.lastMoveTime = 0L

                val state = node.channel
                // With no channel on the node, no stop event is sent, but the trackers have still
                // been reset.
                if (state != null) {
                    val dragDefaults = DragDefaults.instance
                    // A NaN velocity on either axis is sent as 0.0f, so a drag with too few
                    // samples stops with zero velocity on that axis.
                    val stopVelocity = FloatPacking.packFloats(
                        if (java.lang.Float.isNaN(VelocityValues.x(xyBeforeLift))) 0.0f else VelocityValues.x(xyBeforeLift),
                        if (!java.lang.Float.isNaN(VelocityValues.y(xyBeforeLift))) VelocityValues.y(xyBeforeLift) else 0.0f
                    )
                    state.trySend(DragStopped(stopVelocity))
                }
                Unit
            }

            22 -> {
                val density = value as DragDelta
                val velocity = capturedFirst as DragHandlerHolder
                val scrollContainerInfo = capturedSecond as DragSettings
                // The delta is multiplied by 1.0f, so its value does not change.
                val screenCoordinates = Offsets.times(density.delta, 1.0f)
                val snapshot = scrollContainerInfo.orientation
                val dragDefaults = DragDefaults.instance
                // Only the component along the configured axis is forwarded, the y value for
                // vertical drags and the x value otherwise. A diagonal delta of (3, 4) on a
                // vertical drag sends 4.
                val p_current_screen_info =
                    if (snapshot == Axis.Vertical) Offsets.y(screenCoordinates) else Offsets.x(screenCoordinates)
                velocity.target.onDelta.invoke(p_current_screen_info)
                Unit
            }

            23 -> {
                val density = value as DragDelta
                val localPosition = capturedFirst as ScrollingLogicScope
                val localProvider = capturedSecond as ScrollingLogic
                val screenCoordinates = density.delta
                // The orientation selects which component of the drag delta `copyWith` sets to
                // 0.0f before the scroll is dispatched.
                val scrolledLocalDelta =
                    if (localProvider.orientation == Axis.Horizontal)
                        Offsets.copyWith(screenCoordinates, 1, 0.0f)
                    else
                        Offsets.copyWith(screenCoordinates, 2, 0.0f)
                val logic = localPosition.logic
                // The source is set to 1 before either path runs, so overscroll or the raw
                // dispatch reads this value.
                logic.source = 1
                val overscroll = logic.overscroll
                // The overscroll effect is used only when it exists and the state can scroll in at
                // least one direction. Otherwise, or when content cannot scroll at all, the delta
                // goes straight to `dispatchRawScroll`.
                if (overscroll != null && (logic.state.canScrollForward() || logic.state.canScrollBackward())) {
                    overscroll.applyToScroll(scrolledLocalDelta, logic.source, logic.performScroll)
                } else {
                    ScrollingLogic.dispatchRawScroll(logic, logic.scrollScope, scrolledLocalDelta, 1)
                }
                Unit
            }

            24 -> {
                val flingDelta = (value as Number).toLong()
                val flingAnimation = capturedFirst as DeltaAccumulator
                val velocity = flingAnimation.pendingDelta
                // The pending delta is cleared before the callback runs. Each accumulated amount
                // is delivered once, and anything the callback adds goes into the next batch. The
                // long argument is not used.
                flingAnimation.pendingDelta = 0.0f
                (capturedSecond as Callback).invoke(velocity)
                Unit
            }

            25 -> {
                val event = value as MotionEvent
                val xy = capturedSecond as InteropFilter
                // Only ACTION_DOWN, the masked action 0, records whether the handler took the
                // event. That choice sets the touch state to Dispatching or NotDispatching for the
                // gesture that follows.
                when (event.actionMasked) {
                    0 -> {
                        val boundsResources = capturedFirst as TouchState
                        val dispatched = xy.onTouchEvent.invoke(event) as Boolean
                        boundsResources.state =
                            if (dispatched) DispatchState.Dispatching else DispatchState.NotDispatching
                    }
                    else -> {
                        // For every other action the handler's result is ignored, so the dispatch
                        // state stays as it was set on the last down event.
                        xy.onTouchEvent.invoke(event)
                    }
                }
                Unit
            }

            26 -> {
                val placementScope = value as PlacementScope
                val measurer = capturedFirst as LayoutMeasurer
                val measurables = capturedSecond as List<*>
                val frameCache = measurer.frameCache
                // Fill the frame cache from the solved widgets once
                if (frameCache.isEmpty()) {
                    val children = measurer.root.children
                    val childCount = children.size
                    for (index in 0 until childCount) {
                        val widget = children[index] as Widget
                        val companion = widget.companionWidget
                        if (companion is Measurable) {
                            val frame = widget.frame
                            val frameWidget = frame.widget
                            if (frameWidget != null) {
                                frame.left = frameWidget.left()
                                frame.top = frameWidget.top()
                                frameWidget.left()
                                frameWidget.top()
                                // The frame also takes the solved widget's frame attributes, and a
                                // copy of the frame is stored as the cached `WidgetFrame`.
                                frame.updateAttributes(frameWidget.frame)
                            }
                            frameCache.put(companion, WidgetFrame(frame))
                        }
                    }
                }
                val measurableCount = measurables.size
                // Each measurable is placed by its own cache entry when present. Otherwise the
                // first cached key with a non-null matching value from `a_2.a` is used, and a
                // measurable with no match is skipped.
                for (index in 0 until measurableCount) {
                    val measurable = measurables[index] as Measurable
                    val key: Measurable?
                    if (!frameCache.containsKey(measurable)) {
                        // Fall back to a cached measurable with the same layout id
                        key = frameCache.keys.firstOrNull { candidate ->
                            androidx.compose.ui.layout.a_2.a(candidate as Measurable) != null &&
                                androidx.compose.ui.layout.a_2.a(candidate) == androidx.compose.ui.layout.a_2.a(measurable)
                        } as Measurable?
                        if (key == null) {
                            continue
                        }
                    } else {
                        key = measurable
                    }
                    // A missing frame or placeable returns at once, so later measurables in the
                    // list are not placed; this is stricter than the skip for a measurable that
                    // has no key.
                    val frame = frameCache.get(key) as WidgetFrame? ?: return Unit
                    val placeable = measurer.placeables.get(key) as Placeable? ?: return Unit
                    if (!frameCache.containsKey(measurable)) {
                        val width = placeable.width
                        val height = placeable.height
                        // The size check is made before the constraints are built, so a negative
                        // width or height raises through `InvalidArgument` rather than reaching
                        // `measure`.
                        if (!((width >= 0) and (height >= 0))) {
                            InvalidArgument.raise("width and height must be >= 0")
                        }
                        FramePlacement.placeWithFrame(
                            placementScope,
                            measurable.measure(ConstraintsBuilder.create(width, width, height, height)),
                            frame
                        )
                    } else {
                        FramePlacement.placeWithFrame(placementScope, placeable, frame)
                    }
                }
                Unit
            }

            27 -> {
                val constrainScope = value as ConstraintScope
                val topAnchor = constrainScope.topAnchor
                val reference = capturedFirst as LayoutReference
                // The margin is read from its state each time the constraint block runs, so a
                // changed margin takes effect on the next constraint pass.
                z2_2.B(
                    topAnchor,
                    reference.bottomAnchor,
                    ((capturedSecond as MarginHolder).margin.getValue() as Number).toInt(),
                    4
                )
                // The element is constrained horizontally between the reference's start and the
                // parent's end, with bias 0.0f.
                ConstraintScope.linkHorizontally(constrainScope, reference.startAnchor, constrainScope.parent.endAnchor, 0.0f, 60)
                // Both dimensions prefer wrapping content, so the size comes from the content
                // within these constraints.
                constrainScope.width = SizeDimension(null, "preferWrap")
                constrainScope.height = SizeDimension(null, "preferWrap")
                Unit
            }

            28 -> {
                val insetsHolder = capturedFirst as InsetsHolder
                val view = capturedSecond as View
                val listener = insetsHolder.insetsListener
                // Insets listening is reference counted. Only the first access, with the count at
                // 0, sets the insets listener, the attach-state listener and the animation
                // callback on the view.
                if (insetsHolder.accessCount == 0) {
                    val viewTags: WeakHashMap<*, *> = ViewCompatHelper.viewTags
                    InsetsCompat.setListener(view, listener)
                    // When the view is already attached, insets are requested right away, because
                    // no attach event will come to trigger them.
                    if (view.isAttachedToWindow) {
                        view.requestApplyInsets()
                    }
                    view.addOnAttachStateChangeListener(listener)
                    ViewCompatHelper.setAnimationCallback(view, listener)
                }
                // The count goes up on every call, including the first. With two users it reaches
                // 2, and `DisposeAction` code 4 gets the holder and view for cleanup.
                insetsHolder.accessCount++
                DisposeAction(4, insetsHolder, view)
            }

            else -> {
                val coordinates = value as LayoutCoordinates
                val isVisible = capturedSecond as MutableValue
                // The layout bounds are tested against the view's own rectangle, from 0,0 to its
                // width and height.
                val bounds = CoordinatesUtil.bounds(coordinates)
                val view = capturedFirst as View
                val width = view.width
                val height = view.height
                // Visible means any overlap on both axes. In a 1080x1920 view, bounds with left
                // 1100 give false, while bounds spanning -50 to 20 give true.
                isVisible.setValue(bounds.right > 0.0f && bounds.bottom > 0.0f && bounds.left < width && bounds.top < height)
                Unit
            }
        }
    }
}
