/*
 * Holds many one-argument function bodies in one class, and the integer kind picks which one
 * invoke runs. Each branch casts receiver, callback and extra to the types it needs, then uses the
 * invoke argument. Purchase branches relay errors, cache customer info, post restored
 * transactions, request the store country and finish failed requests. Compose branches draw an
 * embedded view, search drag-and-drop targets, slide steps, guide focus search and draw clipped
 * paths. The secondary constructors tie each kind to its field order, so a kind paired with the
 * wrong field types fails only when invoke casts them.
 */
package app.purchases2

import android.graphics.Canvas
import android.view.View
import androidx.compose.ui.draganddrop.DragAndDropNode
import androidx.compose.ui.focus.FocusOwnerImpl
import androidx.compose.ui.focus.FocusTargetNode
import androidx.compose.ui.graphics.AndroidPath
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction
import androidx.compose.ui.node.requireOwner
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.viewinterop.AndroidViewHolder
import androidx.compose.ui.viewinterop.ViewFactoryHolder
import app.adapters.ErrorCallbackAdapter
import app.billing.BillingManager
import app.customerinfo.CustomerInfoUpdater
import app.devicecache.DeviceCache
import app.logging.LogIntent
import app.logging.LogSettings
import app.logging.Logging
import app.navigation.StepDirection
import app.paint.PathPaint
import app.receivers.CustomerInfoReceiver
import app.steps.StepAnimationState
import app.storecountry.StoreCountryListener
import com.google.android.gms.internal.ads.d7_2
import com.moloco.sdk.internal.E_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.l_2
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.models.StoreTransaction
import java.util.Date
import kotlin.jvm.internal.Ref

// One lambda body per kind; receiver, callback and extra hold the captured values.
class DispatchLambda(
    val kind: Int,
    val receiver: Any?,
    val callback: Any?,
    val extra: Any?,
) : (Any?) -> Any? {

    /**
     * Kind 1 writes each CustomerInfo into the updater's cache under the given string, then passes
     * it to the callback.
     */
    constructor(cont: CustomerInfoUpdater, fid: String, callback: (Any?) -> Unit) :
        this(kind = 1, receiver = cont, callback = callback, extra = fid)
    /**
     * Kind 0 ignores the invoke argument and hands an ErrorInvoker of kind 0 to the receiver's b,
     * so the callback gets the error wrapped.
     */
    constructor(cont: d7_2, callback: (Any?) -> Unit, error: PurchasesError) :
        this(kind = 0, receiver = cont, callback = callback, extra = error)
    /**
     * In kind 6, the parameter named current is stored as callback and becomes the error path. The
     * one named fallback is stored as extra and goes to StoreCountryListener.
     */
    constructor(cont: BillingManager, current: (Any?) -> Unit, fallback: (Any?) -> Unit) :
        this(kind = 6, receiver = cont, callback = current, extra = fallback)
    /**
     * In kind 7, the Date is handed to BillingManager.finishRequest when the request fails.
     */
    constructor(cont: BillingManager, fid: Date, callback: (Any?) -> Unit) :
        this(kind = 7, receiver = cont, callback = callback, extra = fid)
    /**
     * In kind 10, focusSearchDirection is used only to reach its rootFocusNode.
     */
    constructor(mode: FocusTargetNode, focusSearchDirection: FocusOwnerImpl, scroll: (FocusTargetNode) -> Boolean) : this(kind = 10, receiver = mode, callback = scroll, extra = focusSearchDirection)

    /**
     * Returns Unit for every kind except 8 and 10. p1 must have the type the chosen branch casts
     * it to, or a ClassCastException is thrown.
     */
    override fun invoke(p1: Any?): Any {
        val l = Unit
        when (kind) {
            0 -> { (receiver as d7_2).b(ErrorInvoker(callback as (Any?) -> Unit, extra as PurchasesError, 0)); return l }
            // The cache is written before the callback runs. The cast fails if the updater's cache
            // is not a DeviceCache.
            1 -> { val ci = p1 as CustomerInfo; ((receiver as CustomerInfoUpdater).cache as DeviceCache).cacheCustomerInfo(ci, extra as String); (callback as (Any?) -> Unit)(ci); return l }
            2 -> {
            val fid = p1 as List<StoreTransaction>
            val mid = callback as CustomerInfoReceiver
            val date = receiver as PurchasesCoordinator
            // An empty list posts nothing. It logs one debug message and then asks the receiver
            // for customer info through mid.
            if (fid.isEmpty()) {
                val intent = LogIntent.DEBUG
                val message = MessageSupplier(intent, 25)
                // intent is fixed to DEBUG just above, so the first arm runs. It logs only when
                // the configured level compares at or below DEBUG.
                when (intent) {
                    LogIntent.DEBUG -> { val level = LogLevel.DEBUG; if (LogSettings.level.compareTo(level) <= 0) { Logging.handler.debug(E_2.p(level, StringBuilder("[Purchases] - ")), message.invoke() as String) } }
                    // Error intents log with no level check.
                    LogIntent.GOOGLE_ERROR -> Logging.handler.error("[Purchases] - ERROR", message.invoke() as String, null)
                    LogIntent.GOOGLE_WARNING -> { val level = LogLevel.WARN; if (LogSettings.level.compareTo(level) <= 0) { Logging.handler.warn(E_2.p(level, StringBuilder("[Purchases] - ")), message.invoke() as String) } }
                    LogIntent.INFO -> { val level = LogLevel.INFO; if (LogSettings.level.compareTo(level) <= 0) { Logging.handler.info(E_2.p(level, StringBuilder("[Purchases] - ")), message.invoke() as String) } }
                    LogIntent.PURCHASE -> { val level = LogLevel.DEBUG; if (LogSettings.level.compareTo(level) <= 0) { Logging.handler.debug(E_2.p(level, StringBuilder("[Purchases] - ")), message.invoke() as String) } }
                    LogIntent.RC_ERROR -> Logging.handler.error("[Purchases] - ERROR", message.invoke() as String, null)
                    LogIntent.RC_PURCHASE_SUCCESS -> { val level = LogLevel.INFO; if (LogSettings.level.compareTo(level) <= 0) { Logging.handler.info(E_2.p(level, StringBuilder("[Purchases] - ")), message.invoke() as String) } }
                    LogIntent.RC_SUCCESS -> { val level = LogLevel.DEBUG; if (LogSettings.level.compareTo(level) <= 0) { Logging.handler.debug(E_2.p(level, StringBuilder("[Purchases] - ")), message.invoke() as String) } }
                    LogIntent.USER -> { val level = LogLevel.DEBUG; if (LogSettings.level.compareTo(level) <= 0) { Logging.handler.debug(E_2.p(level, StringBuilder("[Purchases] - ")), message.invoke() as String) } }
                    LogIntent.WARNING -> { val level = LogLevel.WARN; if (LogSettings.level.compareTo(level) <= 0) { Logging.handler.warn(E_2.p(level, StringBuilder("[Purchases] - ")), message.invoke() as String) } }
                    LogIntent.AMAZON_WARNING -> { val level = LogLevel.WARN; if (LogSettings.level.compareTo(level) <= 0) { Logging.handler.warn(E_2.p(level, StringBuilder("[Purchases] - ")), message.invoke() as String) } }
                    LogIntent.AMAZON_ERROR -> Logging.handler.error("[Purchases] - ERROR", message.invoke() as String, null)
                    LogIntent.GALAXY_WARNING -> { val level = LogLevel.WARN; if (LogSettings.level.compareTo(level) <= 0) { Logging.handler.warn(E_2.p(level, StringBuilder("[Purchases] - ")), message.invoke() as String) } }
                    LogIntent.GALAXY_ERROR -> Logging.handler.error("[Purchases] - ERROR", message.invoke() as String, null)
                    else -> {}
                }
                date.retrieveCustomerInfo(ObservableFlag.CACHED_OR_FETCHED, false, mid)
            } else {
                // The transactions are sorted before posting, and each callback gets the sorted
                // list rather than the original.
                val transactions = fid.sortedWith(TransactionComparator(2))
                val persist = extra as String
                for (tx in transactions) {
                    // Each transaction is posted with ReceiptSource.RESTORE and its own pair of
                    // RestoreTransactionCallbacks, kinds 0 and 1, which share mid. Two
                    // transactions therefore create four callbacks.
                    date.transactionPoster.postTransaction(tx, null, null, true, persist, ReceiptSource.RESTORE, false,
                        RestoreTransactionCallback(transactions, tx, date, mid, 0),
                        RestoreTransactionCallback(transactions, tx, date, mid, 1))
                }
            }
            return l
        }
            // Kinds 3 and 4 call l_2.b with the Date and the error (kind 3) or null (kind 4), then
            // pass the invoke argument to the ResultCallback.
            3 -> { val err_ = p1 as PurchasesError; l_2.b(receiver as l_2, err_, callback as Date); (extra as ResultCallback).invoke(err_); return l }
            4 -> { val ci = p1 as CustomerInfo; l_2.b(receiver as l_2, null, callback as Date); (extra as ResultCallback).invoke(ci); return l }
            5 -> {
            val nestedScope = p1 as DrawScope
            val owner: AndroidViewHolder = receiver as ViewFactoryHolder
            val drawEffect = callback as LayoutNode
            val node: View = extra as ViewFactoryHolder
            val canvas = nestedScope.drawContext.canvas
            // 8 is View.GONE. A gone view is skipped, and isDrawing is left untouched.
            if (owner.view.visibility != 8) {
                // isDrawing is true only around the draw step. It is reset even when the layout
                // node has no AndroidComposeView owner.
                owner.isDrawing = true
                val vnode = drawEffect.owner as? AndroidComposeView
                if (vnode != null) {
                    // The view paints onto the Compose draw scope's native canvas.
                    val androidCanvas: Canvas = canvas.nativeCanvas
                    vnode.androidViewsHandler
                    node.draw(androidCanvas)
                }
                owner.isDrawing = false
            }
            return l
        }
            6 -> {
            val error = p1 as PurchasesError?
            val fallback = callback as (Any?) -> Unit
            // A null error leads to the store-country request. A non-null error is logged and sent
            // to the callback instead.
            if (error == null) {
                val dispatch = receiver as BillingManager
                // Both StoreCountryListener and ErrorCallbackAdapter kind 7 receive the same error
                // callback.
                dispatch.client.request(StoreCountryListener(dispatch, extra as (Any?) -> Unit, fallback), ErrorCallbackAdapter(fallback, 7))
            } else {
                val log = Logging.handler
                log.error("[Purchases] - ERROR", String.format("Error connecting to billing client to get store country: %s", error), null)
                fallback(error)
            }
            return l
        }
            7 -> {
            val err_ = p1 as PurchasesError
            val rd = receiver as BillingManager
            val failure = extra as Date
            val log = callback as (Any?) -> Unit
            // The request is finished with false and the Date before the error reaches the
            // callback.
            BillingManager.finishRequest(rd, false, failure, null)
            log(err_)
            return l
        }
            8 -> {
            val child = p1 as TraversableNode
            val node = child as DragAndDropNode
            val owner = callback as DragAndDropNode
            val center = extra as m7.h_2
            val result: TraverseDescendantsAction
            // A node matches only if the drag-and-drop manager's set contains it and the xc.c_2.i
            // check against center passes. The first match is stored in the Ref and stops the
            // traversal.
            if (((owner.requireOwner() as AndroidComposeView).dragAndDropManager as p0.a_2).b.contains(node) && xc.c_2.i(node, D0.c_2.O(center))) {
                (receiver as Ref.ObjectRef<Any?>).element = child
                result = TraverseDescendantsAction.CancelTraversal
            } else {
                // Non-matching nodes continue the traversal, so the Ref stays unchanged when
                // nothing matches.
                result = TraverseDescendantsAction.ContinueTraversal
            }
            return result
        }
            9 -> {
            val target = p1 as GraphicsLayerScope
            val content = receiver as StepAnimationState
            val stepId = callback as String
            val dir = extra as LayoutDirection
            // At progress 1.0 the offset computed below is zero.
            val scale = ((content.progress as B.d_2).d() as Number).toFloat()
            // dirFactor is +1 or -1. It flips for backward steps and flips again for right-to-left
            // layouts, so a backward step in RTL gives +1.
            val dirFactor = (if (content.direction as StepDirection == StepDirection.FORWARD) 1.0f else -1.0f) * (if (dir != LayoutDirection.Rtl) 1.0f else -1.0f)
            val animatingToStepId = content.animatingToStepId as String
            val previousStepId = content.previousStepId as String?
            val width = target.size.width
            // Example: progress 0.25, forward, LTR, width 400 gives (1 - 0.25) * 1 * 400 = 300,
            // which is passed to bj.a_2.b0.
            var x = bj.a_2.b0((1.0f - scale) * dirFactor * width)
            // The target step keeps x. The previous step moves one more width against dirFactor,
            // so with x at 300 it lands at -100. Any other step sits at 0.
            if (stepId != animatingToStepId) {
                if (stepId == previousStepId) {
                    x -= dirFactor * width
                } else {
                    x = 0.0f
                }
            }
            target.translationX = x
            return l
        }
            10 -> {
            val f = p1 as FocusTargetNode
            // Returns false on reaching the starting node and throws on reaching the root.
            // Otherwise it returns the scroll callback's result.
            return if (f == receiver) false else if (f == (extra as FocusOwnerImpl).rootFocusNode) throw IllegalStateException("Focus search landed at the root.") else (callback as (FocusTargetNode) -> Boolean)(f)
        }
            else -> {
            // Every kind not matched above lands here, including any value outside 0 to 10.
            val nestedScope = p1 as DrawScope
            val source = receiver as AndroidPath
            val childScope = callback as AndroidPath
            val size = extra as PathPaint
            val clip = nestedScope.drawContext.canvas
            // save and restore confine the clip to this draw, so later drawing on the same canvas
            // is not clipped.
            clip.save()
            // Difference removes the source path's area, so childScope is painted only outside
            // source.
            clip.clipPath(source, ClipOp.Difference)
            clip.drawPath(childScope, size)
            clip.restore()
            return l
        }
        }
    }
}
