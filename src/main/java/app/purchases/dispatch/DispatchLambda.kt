/*
 * Packs many unrelated one-argument callbacks into a single function object, with the branch fixed
 * by the kind passed at construction. Each branch casts the captured owner and the incoming value
 * to the types it expects, so pairing a kind with the wrong owner or argument throws
 * ClassCastException. Most branches act only by side effect and return Unit; kinds 1, 8 and 18
 * return Booleans, so they can serve as predicates. Other kinds return a derived value. Only kind
 * 5 touches state shared across instances, through Once.claimed.
 */
package app.purchases.dispatch

import android.content.res.Resources
import android.os.CancellationSignal
import android.support.v4.media.session.c_2
import android.util.Log
import app.billing.Mode
import app.billing.Scope
import app.billing.Slider
import app.delegate.Channel
import app.flow.Message
import app.flow.ViewWrapper
import app.purchase.Sink
import app.purchases.lambdas.Clock
import app.purchases.lambdas.Defaults
import app.purchases.lambdas.Record
import billing.BillingErrorHandler
import billing.Context
import billing.ResultHandler
import callbacks.Callback2
import codec.FloatCodec
import collection.InputActionQueue
import com.android.billingclient.api.BillingResult
import com.moloco.sdk.internal.E_2
import com.revenuecat.purchases.PurchasesError
import app.purchases2.LogLevel
import core.PurchaseAction
import core.PurchasesWrapper
import download.Downloader
import events.Disposable
import events.Event2
import focus.FocusController
import focus.FocusControllerImpl
import focus.FocusState
import focus.FocusStateValue
import graphics.Transform
import holders.Holder
import input.Event
import java.io.File
import java.io.IOException
import java.util.LinkedHashMap
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import layer.Layer
import layer.Renderer
import logging.LogCategory
import logging.LogLevelConfig
import logging.PurchasesLogger
import messages.LazyMessage
import paywall.ContinuationResume
import platform.FormatHelper
import platform.Host
import platform.Listener
import platform.Once
import platform.Registry
import render.Request
import report.Reporter
import resolve.Resolver
import results.ErrorCallback
import results.ErrorMessageBuilder
import session.Session
import session.SessionError
import session.SessionFile
import store.MutableRecord
import store.ViewHolder
import style.Style
import supply.Supplier
import text.BillingText
import token.Token
import tree.Builder
import tree.Item
import tree.Role
import tree.Setters
import widget.FloatHolder
import widget.FloatState

/**
 * One-argument function whose behaviour is chosen by [kind]; [owner] is the captured value it works on.
 */
class DispatchLambda(@JvmField val owner: Any?, @JvmField val kind: Int) : Lambda<Any?>(1), (Any?) -> Any? {
    /**
     * Any kind outside 0..28 falls through to the final branch and builds a SessionFile, so an
     * unknown kind does not fail fast unless the casts there fail.
     */
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val freshFrame = value as Frame
                val walker = owner as Walker
                // Invalid frames are skipped entirely and nothing is added to the walker.
                if (freshFrame.isValid) {
                    // Reset runs before the counts are read, so the forEach below sees the state
                    // as it is after the reset, not the stale dirty counts.
                    if (freshFrame.state.dirty) {
                        freshFrame.reset()
                    }
                    // Every count entry is credited to the new frame's current link before the
                    // walk over later links begins.
                    freshFrame.state.counts.forEach {
                        walker.add(it.key, it.value, freshFrame.current)
                    }
                    // The walk relies on the chain of next links reaching the walker frame's
                    // current link; a null next before that point throws at the !! assertion. If
                    // current.next already equals that link, the loop body never runs.
                    var currentLink = freshFrame.current.next!!
                    while (currentLink != (walker.frame as Frame).current) {
                        // For each link between the two frames, every edge key is re-added with
                        // the count the walker already records for that link, so those links
                        // contribute to the new frame's tallies.
                        walker.edges(currentLink).keys.forEach {
                            walker.add(it, walker.countOf(currentLink, it), currentLink)
                        }
                        currentLink = currentLink.next!!
                    }
                }
                return Unit
            }

            1 -> {
                val inputEvent = value as Event
                (owner as InputActionQueue).enqueue(inputEvent)
                return true
            }

            2 -> {
                val entry = value as Item
                // Only the item's key reaches the resolver; the rest of the item is ignored.
                return (owner as Resolver).resolve(entry.key)
            }

            3 -> {
                val slice = value as Item
                return FormatHelper.format(slice, owner as Resources)
            }

            4 -> {
                // The bare cast only checks the argument's type; the wrapper is built from the
                // host alone, so any ViewHolder yields an equal-shaped result.
                value as ViewHolder
                val host = owner as Host
                return ViewWrapper(host, 4)
            }

            5 -> {
                // The compareAndSet on the process-wide flag lets exactly one call, across every
                // instance, send on the channel; all later calls still return Unit without
                // sending.
                val claimed = Once.claimed.compareAndSet(false, true)
                val trigger = Unit
                if (claimed) {
                    (owner as Channel).send(trigger)
                }
                return trigger
            }

            6 -> {
                val pendingReply = value as Request
                val listener = owner as Listener
                val brush = pendingReply.options().brush()
                // The callback is optional, and when it is null nothing happens. options() is read
                // twice, once for the brush and once for the style.
                listener.callback?.invoke(
                    brush,
                    pendingReply.options().style as Style
                )
                return Unit
            }

            7 -> {
                val token = value as Disposable
                // The handle is released at most once: it is nulled after release, so a repeated
                // call skips this block.
                token.token?.let {
                    token.release(it)
                    token.token = null
                }

                val registry = owner as Registry
                val queue = registry.queue
                val content = queue.content
                val size = queue.size
                var index = -1
                // A linear search using equals locates the first matching slot; only that one
                // entry is removed, even if the token appears twice.
                for (i in 0 until size) {
                    if (content[i] == token) {
                        index = i
                        break
                    }
                }
                if (index >= 0) {
                    queue.removeAt(index)
                }
                // onEmpty runs whenever the queue ends up empty, including when the token was
                // never in it and the queue was already empty.
                if (queue.size == 0) {
                    registry.onEmpty()
                }
                return Unit
            }

            8 -> {
                val fileRef = value as File
                val isFile = fileRef.isFile
                // Only regular files bump the counter. Directories and missing paths return false
                // and leave it unchanged, so a filter using this both selects files and counts
                // them.
                if (isFile) {
                    val counter = owner as Ref.IntRef
                    counter.element++
                }
                return isFile
            }

            9 -> {
                val args = value as Builder
                val updateToMerge = Defaults.property
                val currentTime = (owner as Clock).now()
                // The record is stamped with the clock's current time on every call, so a later
                // call replaces the entry under the same key with a newer time.
                val newUpdate = Record(Mode.Cursor, currentTime, 2, true)
                args.put(updateToMerge, newUpdate)
                return Unit
            }

            10 -> {
                val values = (value as Transform).values
                val decor = owner as Layer
                // Updates are dropped while the layer is detached; the values are not queued for
                // later.
                if (decor.isAttached) {
                    Renderer.of(decor).update(decor, values)
                }
                return Unit
            }

            11 -> {
                val delta = value as Number
                val slider = owner as Slider
                var travel = delta.toFloat()
                // Travel is trimmed so the position lands on the range ends. Example: value 3, max
                // 10, delta 9 gives 12, so travel becomes -(3-10)=7, the position becomes 10 and 7
                // is returned. Value 3 and delta -5 gives -2, so travel becomes -3 and the
                // position becomes 0.
                val nextPosition = slider.value() + travel
                // Keep the position within 0..max
                when {
                    nextPosition > slider.range.max() -> travel = -(slider.value() - slider.range.max())
                    nextPosition < 0f -> travel = -slider.value()
                }
                val resolved = slider.value() + travel
                slider.holder.set(resolved)
                // The return value is the travel actually applied, which can be smaller than the
                // requested delta, not the new position.
                return travel
            }

            12 -> {
                val event2 = value as Event2
                (owner as Token).accept(event2)
                return Unit
            }

            13 -> {
                val error = value as PurchasesError
                val reporter = owner as Reporter
                val code = error.code
                // The error code's description is appended to a fixed prefix, and the code itself
                // is passed along for the reporter's use.
                reporter.report("Failed to get current offering: " + code.description, code)
                return Unit
            }

            14 -> {
                // A null throwable counts as normal completion and leaves the signal alone; only a
                // non-null failure cancels.
                if (value as Throwable? != null) {
                    (owner as CancellationSignal).cancel()
                }
                return Unit
            }

            15 -> {
                val focus = value as FocusState
                val sink = owner as Sink
                // The cast to FocusStateValue throws if a different FocusState implementation
                // arrives.
                sink.onChange((focus as FocusStateValue).hasFocus)
                return Unit
            }

            16 -> {
                value as Scope
                val zone = owner
                ((zone as FocusController) as FocusControllerImpl).move(6)
                return Unit
            }

            17 -> {
                Setters.setRole(value as Builder, (owner as Role).value)
                return Unit
            }

            18 -> {
                val series = value as MutableList<Float>
                val supplier = owner as Supplier
                // The supplier's result must be a Float or the cast throws. The branch always
                // returns true after appending.
                series.add(supplier.invoke() as Float)
                return true
            }

            19 -> {
                val result = value as BillingResult
                val handler = owner as ResultHandler
                val message: String
                // Response code 8 during a restore is treated as expected and logged as a warning.
                // Every other result, including code 8 outside a restore, is logged as an error
                // with the billing description appended.
                if (result.responseCode == 8 &&
                    (handler.context as Context).purchaseAction == PurchaseAction.RESTORE
                ) {
                    val category = LogCategory.GOOGLE_WARNING
                    val lazyMessage = LazyMessage(category, 10)
                    // Log the message at the level that belongs to its category
                    when (category) {
                        // Since the category is fixed just above, only the warning arm runs here;
                        // the other arms are unreachable on this path.
                        LogCategory.DEBUG, LogCategory.PURCHASE, LogCategory.RC_SUCCESS, LogCategory.USER -> {
                            val logger = PurchasesLogger.current
                            if (LogLevelConfig.level <= LogLevel.DEBUG) {
                                logger.d(E_2.p(LogLevel.DEBUG, StringBuilder("[Purchases] - ")), lazyMessage.invoke() as String)
                            }
                        }
                        LogCategory.GOOGLE_ERROR, LogCategory.RC_ERROR, LogCategory.AMAZON_ERROR, LogCategory.GALAXY_ERROR ->
                            PurchasesLogger.current.e("[Purchases] - ERROR", lazyMessage.invoke() as String, null)
                        LogCategory.GOOGLE_WARNING, LogCategory.WARNING, LogCategory.AMAZON_WARNING, LogCategory.GALAXY_WARNING -> {
                            val logger = PurchasesLogger.current
                            if (LogLevelConfig.level <= LogLevel.WARN) {
                                logger.w(E_2.p(LogLevel.WARN, StringBuilder("[Purchases] - ")), lazyMessage.invoke() as String)
                            }
                        }
                        LogCategory.INFO, LogCategory.RC_PURCHASE_SUCCESS -> {
                            val logger = PurchasesLogger.current
                            if (LogLevelConfig.level <= LogLevel.INFO) {
                                logger.info(E_2.p(LogLevel.INFO, StringBuilder("[Purchases] - ")), lazyMessage.invoke() as String)
                            }
                        }
                        else -> {}
                    }
                    // This fixed text replaces the billing description, so the callback gets an
                    // explanation rather than the raw result text.
                    message = "Couldn't acknowledge purchase after restoring it, this most likely means the subscription has expired already or the product has already been acknowledged."
                } else {
                    // Error-category messages go through the e call below with no level check, so
                    // they are logged at every configured level.
                    message = "Error acknowledging purchase - " + BillingText.describe(result)
                    val category = LogCategory.GOOGLE_ERROR
                    val errorMessage = ErrorMessageBuilder(category, message, 3)
                    when (category) {
                        LogCategory.DEBUG, LogCategory.PURCHASE, LogCategory.RC_SUCCESS, LogCategory.USER -> {
                            val logger = PurchasesLogger.current
                            if (LogLevelConfig.level <= LogLevel.DEBUG) {
                                logger.d(E_2.p(LogLevel.DEBUG, StringBuilder("[Purchases] - ")), errorMessage.invoke() as String)
                            }
                        }
                        LogCategory.GOOGLE_ERROR, LogCategory.RC_ERROR, LogCategory.AMAZON_ERROR, LogCategory.GALAXY_ERROR ->
                            PurchasesLogger.current.e("[Purchases] - ERROR", errorMessage.invoke() as String, null)
                        LogCategory.GOOGLE_WARNING, LogCategory.WARNING, LogCategory.AMAZON_WARNING, LogCategory.GALAXY_WARNING -> {
                            val logger = PurchasesLogger.current
                            if (LogLevelConfig.level <= LogLevel.WARN) {
                                logger.w(E_2.p(LogLevel.WARN, StringBuilder("[Purchases] - ")), errorMessage.invoke() as String)
                            }
                        }
                        LogCategory.INFO, LogCategory.RC_PURCHASE_SUCCESS -> {
                            val logger = PurchasesLogger.current
                            if (LogLevelConfig.level <= LogLevel.INFO) {
                                logger.info(E_2.p(LogLevel.INFO, StringBuilder("[Purchases] - ")), errorMessage.invoke() as String)
                            }
                        }
                        else -> {}
                    }
                }
                (handler.callback as ErrorCallback).invoke(FloatCodec.create(result.responseCode, message))
                return Unit
            }

            20 -> {
                val error = value as PurchasesError?
                val errorHandler = owner as BillingErrorHandler
                // A null error means success; any non-null error goes to onError unchanged.
                if (error == null) errorHandler.onSuccess() else errorHandler.onError(error)
                return Unit
            }

            21 -> {
                val result = value as BillingResult
                val handler = owner as ResultHandler
                val message: String
                // Mirrors kind 19 for consumption rather than acknowledgement, with the same
                // code-8-during-restore split and different message texts and builder arguments.
                if (result.responseCode == 8 &&
                    (handler.context as Context).purchaseAction == PurchaseAction.RESTORE
                ) {
                    val category = LogCategory.GOOGLE_WARNING
                    val lazyMessage = LazyMessage(category, 12)
                    when (category) {
                        LogCategory.DEBUG, LogCategory.PURCHASE, LogCategory.RC_SUCCESS, LogCategory.USER -> {
                            val logger = PurchasesLogger.current
                            if (LogLevelConfig.level <= LogLevel.DEBUG) {
                                logger.d(E_2.p(LogLevel.DEBUG, StringBuilder("[Purchases] - ")), lazyMessage.invoke() as String)
                            }
                        }
                        LogCategory.GOOGLE_ERROR, LogCategory.RC_ERROR, LogCategory.AMAZON_ERROR, LogCategory.GALAXY_ERROR ->
                            PurchasesLogger.current.e("[Purchases] - ERROR", lazyMessage.invoke() as String, null)
                        LogCategory.GOOGLE_WARNING, LogCategory.WARNING, LogCategory.AMAZON_WARNING, LogCategory.GALAXY_WARNING -> {
                            val logger = PurchasesLogger.current
                            if (LogLevelConfig.level <= LogLevel.WARN) {
                                logger.w(E_2.p(LogLevel.WARN, StringBuilder("[Purchases] - ")), lazyMessage.invoke() as String)
                            }
                        }
                        LogCategory.INFO, LogCategory.RC_PURCHASE_SUCCESS -> {
                            val logger = PurchasesLogger.current
                            if (LogLevelConfig.level <= LogLevel.INFO) {
                                logger.info(E_2.p(LogLevel.INFO, StringBuilder("[Purchases] - ")), lazyMessage.invoke() as String)
                            }
                        }
                        else -> {}
                    }
                    // On the warning path the message is fixed text, and only the lazily built log
                    // line differs from kind 19.
                    message = "Couldn't consume purchase after restoring it, this most likely means the product has already been consumed."
                } else {
                    message = "Error consuming purchase - " + BillingText.describe(result)
                    val category = LogCategory.GOOGLE_ERROR
                    val errorMessage = ErrorMessageBuilder(category, message, 5)
                    when (category) {
                        LogCategory.DEBUG, LogCategory.PURCHASE, LogCategory.RC_SUCCESS, LogCategory.USER -> {
                            val logger = PurchasesLogger.current
                            if (LogLevelConfig.level <= LogLevel.DEBUG) {
                                logger.d(E_2.p(LogLevel.DEBUG, StringBuilder("[Purchases] - ")), errorMessage.invoke() as String)
                            }
                        }
                        LogCategory.GOOGLE_ERROR, LogCategory.RC_ERROR, LogCategory.AMAZON_ERROR, LogCategory.GALAXY_ERROR ->
                            PurchasesLogger.current.e("[Purchases] - ERROR", errorMessage.invoke() as String, null)
                        LogCategory.GOOGLE_WARNING, LogCategory.WARNING, LogCategory.AMAZON_WARNING, LogCategory.GALAXY_WARNING -> {
                            val logger = PurchasesLogger.current
                            if (LogLevelConfig.level <= LogLevel.WARN) {
                                logger.w(E_2.p(LogLevel.WARN, StringBuilder("[Purchases] - ")), errorMessage.invoke() as String)
                            }
                        }
                        LogCategory.INFO, LogCategory.RC_PURCHASE_SUCCESS -> {
                            val logger = PurchasesLogger.current
                            if (LogLevelConfig.level <= LogLevel.INFO) {
                                logger.info(E_2.p(LogLevel.INFO, StringBuilder("[Purchases] - ")), errorMessage.invoke() as String)
                            }
                        }
                        else -> {}
                    }
                }
                (handler.callback as ErrorCallback).invoke(FloatCodec.create(result.responseCode, message))
                return Unit
            }

            22 -> {
                val delta = value as Number
                val state = (owner as FloatHolder).state
                // The delta is added without any clamping, unlike kind 11, so the stored value can
                // leave any range.
                state.set(state.get() + delta.toFloat())
                return Unit
            }

            23 -> {
                val message = value as Message
                val target = owner as FloatState
                // The message source must be a MutableRecord whose value is a Number; any other
                // shape throws a ClassCastException.
                target.set(((message.source as MutableRecord).value as Number).toFloat())
                return Unit
            }

            24 -> {
                val flag = value as Boolean
                // The flag is passed through unchanged together with the continuation's target.
                c_2.Q((owner as ContinuationResume).target, flag)
                return Unit
            }

            25 -> {
                value as IOException
                val downloader = owner as Downloader
                // Only the failure flag is recorded; the exception's details are discarded.
                downloader.failed = true
                return Unit
            }

            26 -> {
                val error = value as PurchasesError
                // The error is wrapped so that Log.e records it as a throwable, and the callback
                // is then told false.
                Log.e("[Purchases]", "Error fetching customer info to display paywall", PurchasesWrapper(error))
                (owner as Callback2).invoke(false)
                return Unit
            }

            27 -> {
                val entry = value as MutableMap.MutableEntry<Any?, Any?>
                val key = entry.key
                val entryValue = entry.value
                (owner as LinkedHashMap<Any?, Any?>).put(key, entryValue)
                return Unit
            }

            28 -> {
                val failure = value as Throwable?
                val session = owner as Session
                val core = session.core
                // A failure is published to the status before the core is closed; a null failure
                // skips the status update but still closes.
                failure?.let { session.status.update(SessionError(it)) }
                // close is skipped when core reports it is not initialized, so this cleanup never
                // forces the core into being.
                if (core.isInitialized()) {
                    core.value.close()
                }
                return Unit
            }

            else -> {
                val fileRef = value as File
                val holder = owner as Holder
                // The file is paired with the holder's scope; no check is made that the file
                // exists.
                return SessionFile(holder.scope, fileRef)
            }
        }
    }
}
