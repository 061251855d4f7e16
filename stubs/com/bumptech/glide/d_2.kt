/*
 * Stand-in for an obfuscated helper under the image library's package: V turns a JSON object into
 * a map, nested values too when deep is set. U maps a badge by
 * running the stack mapper over the badge's stack. p suspends until the purchases layer gives
 * the customer info by the fetch policy. Q shows an error dialog with its title and message. Z
 * turns an exception into the list that a channel reply carries: its class name, message and
 * stack trace.
 */
package com.bumptech.glide

import app.purchases2.ObservableFlag
import app.receivers.CustomerInfoReceiver
import briletra.PresentedBadge
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.PurchasesException
import com.revenuecat.purchases.e_2
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import briletra.StackStyle
import result.ErrorResult
import result.PartialResult
import result.SuccessResult
import ui.tabcontrol.BadgeSpec

object d_2 {
    @JvmStatic
    fun U(badge: BadgeSpec, mapStack: (Any?) -> Any?): PartialResult<PresentedBadge> =
        when (val stack = mapStack(badge.stack) as PartialResult<*>) {
            is SuccessResult -> SuccessResult(PresentedBadge(stack.value as StackStyle, badge.alignment, badge.style))
            is ErrorResult<*> -> stack
        }

    suspend fun p(purchases: e_2, policy: ObservableFlag): Any? = suspendCancellableCoroutine { continuation ->
        purchases.b.retrieveCustomerInfo(policy, false, object : CustomerInfoReceiver {
            override fun onReceived(customerInfo: CustomerInfo) = continuation.resume(customerInfo)

            override fun onError(error: PurchasesError) = continuation.resumeWithException(PurchasesException(error))
        })
    }

    @JvmStatic
    fun Q(context: android.content.Context, event: dialogspecs.ErrorEvent) {
        android.app.AlertDialog.Builder(context).setTitle(event.title).setMessage(event.message)
            .setPositiveButton(android.R.string.ok, null).show()
    }

    @JvmStatic
    fun Z(exception: Throwable): List<Any?> =
        listOf(exception.javaClass.simpleName, exception.toString(), android.util.Log.getStackTraceString(exception))

    @JvmStatic
    fun V(json: org.json.JSONObject, deep: Boolean): Map<String, Any?> =
        json.keys().asSequence().associate { app.actions.ResultMapper(3, json, deep).invoke(it) as Pair<String, Any?> }
}
