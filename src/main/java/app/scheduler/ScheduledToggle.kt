/*
 * Keeps enabled and active flags and turns a change of active into work posted through task
 * handlers. The second constructor builds both handlers from a factory, one on the given looper
 * and one on the main looper. scheduleStart and scheduleStop cast both fields to TaskHandler, so
 * they need an object made by that constructor. setActive chooses the start path for kind 1 and
 * the stop path for any other kind.
 */
package app.scheduler

import callbacks.ToggleCallback
import android.content.Context
import android.os.Looper
import com.google.android.gms.internal.ads.A8_2
import com.google.android.gms.internal.ads.B6_2
import io.bidmachine.e_2
import java.util.concurrent.atomic.AtomicBoolean
import handlers.DelayedToggleTask
import handlers.HandlerFactory
import handlers.TaskHandler
import handlers.ToggleTask

class ScheduledToggle {
    var enabled: Boolean = false

    // A plain field, so that it does not clash with setActive(Boolean)
    @JvmField
    var active: Boolean = false
    val kind: Int

    /**
     * Typed Any because the two constructors store different things here: context, callback and
     * name in the first, and a wrapper and two handlers in the second.
     */
    val primary: Any
    val mainHandler: Any
    val backgroundHandler: Any

    val context: Any
        get() = primary
    val key: Any
        get() = backgroundHandler
    val callback: Any
        get() = mainHandler
    val defaultState: Boolean
        get() = enabled
    val options: Boolean
        get() = active

    constructor(
        context: Context,
        name: String,
        callback: ToggleCallback,
        enabled: Boolean,
        active: Boolean
    ) {
        this.kind = 0
        this.primary = context
        this.backgroundHandler = name
        this.mainHandler = callback
        this.enabled = enabled
        this.active = active
    }

    constructor(
        context: Context,
        looper: Looper,
        handlerFactory: HandlerFactory,
        kind: Int
    ) {
        this.kind = kind
        // Kind 2 wraps the application context in B6_2; every other kind uses A8_2.
        this.primary = when (kind) {
            2 -> B6_2(context.applicationContext)
            else -> A8_2(context.applicationContext)
        }
        this.backgroundHandler = handlerFactory.createHandler(looper, null)
        this.mainHandler = handlerFactory.createHandler(Looper.getMainLooper(), null)
    }

    /**
     * With immediate and value both true, a single ToggleTask with code 0 goes to the background
     * handler. Any other pair posts an e_2 task on the main handler after 1000 ms and a
     * DelayedToggleTask on the background handler, and both hold the same flag, which starts true.
     */
    fun scheduleStart(immediate: Boolean, value: Boolean) {
        val bgHandler = backgroundHandler as TaskHandler
        if (immediate && value) {
            bgHandler.post(ToggleTask(0, this, immediate, value))
            return
        }
        val flag = AtomicBoolean(true)
        val mainH = mainHandler as TaskHandler
        mainH.handler.postDelayed(e_2(21, this, flag), 1000L)
        bgHandler.post(DelayedToggleTask(this, flag, immediate, value, 0))
    }

    fun scheduleStop(immediate: Boolean, value: Boolean) {
        val bgHandler = backgroundHandler as TaskHandler
        if (immediate && value) {
            bgHandler.post(ToggleTask(1, this, immediate, value))
            return
        }
        val flag = AtomicBoolean(true)
        val mainH = mainHandler as TaskHandler
        mainH.handler.postDelayed(e_2(23, this, flag), 1000L)
        bgHandler.post(DelayedToggleTask(this, flag, immediate, value, 1))
    }

    /**
     * Only a real change while enabled does anything. Immediate is always true here, so
     * setActive(true) takes the single-task path and setActive(false) takes the delayed path.
     */
    fun setActive(toActive: Boolean) {
        when (kind) {
            1 -> {
                if (active != toActive) {
                    active = toActive
                    if (enabled) {
                        scheduleStart(true, toActive)
                    }
                }
            }
            else -> {
                if (active != toActive) {
                    active = toActive
                    if (enabled) {
                        scheduleStop(true, toActive)
                    }
                }
            }
        }
    }
}
