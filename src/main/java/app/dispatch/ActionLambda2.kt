/*
 * Packs five unrelated one-argument actions behind a kind code, each using index and captured
 * differently. They are a layout wrapper, a filtered error log, a stored numeric lookup, text
 * collection into a StringBuilder, and cleanup after a diagnostics sync. The secondary constructor
 * fixes kind 3, so a builder passed there always gets the line-collecting action.
 */
package app.dispatch

import android.content.SharedPreferences
import app.diagnostics.DiagnosticsStore
import app.logging.LogLevelConfig
import app.logging.PurchasesLogger
import app.purchases2.LogLevel
import app.remoteconfig.SubscriberAttributesHandler
import app.resources.ResourceHelper
import com.google.android.gms.internal.ads.B5_2
import com.revenuecat.purchases.PurchasesError
import org.json.JSONObject
import paywall.StackScope
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Single-argument lambda whose action is chosen by [kind]; [index] and [captured] are its captured values.
 */
class ActionLambda2(
    val index: Int,
    val kind: Int,
    val captured: Any,
) : (Any?) -> Any? {

    constructor(builder: StringBuilder, index: Int) : this(index, 3, builder)

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> return androidx.compose.ui.layout.a_2.b(p1 as androidx.compose.ui.Modifier, MeasureBlock(index, 0, captured as StackScope))
            1 -> {
                val subscriberAttributesError = p1 as PurchasesError
                // The error is logged only when the handler's shouldLog accepts index; either way
                // Unit is returned.
                if ((captured as SubscriberAttributesHandler).shouldLog(index)) {
                    PurchasesLogger.errorLog(subscriberAttributesError)
                }
                return Unit
            }
            2 -> {
                val n = (p1 as r0.u_2).N0(index)
                (captured as kotlin.jvm.internal.F_2).b = n
                return n
            }
            3 -> {
                val lines = gj.k_2.d0(p1 as Sequence<*>, index)
                val builder = captured as StringBuilder
                val iterator = lines.iterator()
                while (iterator.hasNext()) {
                    val next = iterator.next() as String
                    // Each element gets its own trailing newline, so elements a and b append a,
                    // newline, b, newline, leaving the builder ending in a newline.
                    builder.append(next)
                    builder.append("\n")
                }
                return Unit
            }
            else -> {
                val response = p1 as JSONObject
                val helper = captured as ResourceHelper
                val verbose = LogLevel.VERBOSE
                val handler = PurchasesLogger.handler
                // Enum comparison follows declaration order, so the success message is logged only
                // when the configured level is VERBOSE or declared before it.
                if (LogLevelConfig.level.compareTo(verbose) <= 0) {
                    handler.log("[Purchases] - " + verbose.name, "Synced diagnostics file successfully.")
                }
                (((helper.primary as B5_2).d as kotlin.Lazy<*>).value as SharedPreferences).edit()
                    .remove("consecutive_failures_count").apply()
                (helper.secondary as DiagnosticsStore).trim(index)
                (helper.tertiary as AtomicBoolean).set(false)
                return Unit
            }
        }
    }
}
