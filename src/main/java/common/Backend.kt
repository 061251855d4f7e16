/*
 * The purchases backend's client: posts a receipt as JSON to the configured base URL, asks for a
 * user's customer info or other JSON, and reads what it answers. A failure says what to do with the purchase: a server or network
 * failure keeps it unconsumed and allows offline entitlements, a refused receipt lets it be
 * consumed. Each answer goes through the signed-response check of the signing mode it is given;
 * an answer that fails it is a signature verification error. With signing off nothing is checked.
 */
package common

import app.codec.MultiRoleHolder
import billing.InitiationSource
import billing.Store
import billing.VerificationResult
import callbacks.FailureCallback
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.PurchasesErrorCode
import endpoints.Endpoint
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlinx.serialization.json.Json
import logging.SdkConfiguration
import metadata.PaywallSourceInfo
import org.json.JSONArray
import org.json.JSONObject
import paywalls.PaywallPostData
import signing.SigningDisabled

/**
 * Holds the app config and a signing holder, which defaults to signing disabled. Every request
 * method builds its URL from a base URL with trailing slashes trimmed, followed by a path. For
 * example, a base of "api/" and the path "/v1/receipts" give "api/v1/receipts".
 */
class Backend(val appConfig: AppConfig, val signing: MultiRoleHolder = MultiRoleHolder(SigningDisabled.INSTANCE, SdkConfiguration(), "")) {
    /**
     * A single daemon thread named "purchases-backend" runs the queued calls one at a time, in the
     * order they were submitted. A slow call therefore holds back every call behind it. Being a
     * daemon, the thread does not keep the process alive.
     */
    val executor: ExecutorService = Executors.newSingleThreadExecutor { runnable -> Thread(runnable, "purchases-backend").apply { isDaemon = true } }

    /**
     * These three maps are keyed by string and shaped for the String overload of enqueue, which
     * adds waiting callback pairs to them and removes those pairs when a call finishes.
     */
    val mappingCallbacks = HashMap<String, MutableList<Pair<(JSONObject) -> Unit, (PurchasesError) -> Unit>>>()

    val ticketCallbacks = HashMap<String, MutableList<Pair<(JSONObject) -> Unit, (PurchasesError) -> Unit>>>()

    val userCallbacks = HashMap<String, MutableList<Pair<(JSONObject) -> Unit, (PurchasesError) -> Unit>>>()

    /**
     * Keyed by a list of ids, for the user switch overload of enqueue.
     */
    val pendingCallbacks = HashMap<List<String?>, MutableList<Pair<(Any?, Any?) -> Any?, FailureCallback>>>()

    /**
     * Keyed by ub.m values. f returns this same map, and a(...) enqueues into it.
     */
    val remoteConfigCallbacks = HashMap<ub.m, MutableList<Pair<(JSONObject) -> Unit, (PurchasesError) -> Unit>>>()

    /**
     * dispatcher and v both return the single executor above, and a returns appConfig.
     */
    val dispatcher: ExecutorService get() = executor

    val a: AppConfig get() = appConfig

    val v: ExecutorService get() = executor

    val f: HashMap<ub.m, MutableList<Pair<(JSONObject) -> Unit, (PurchasesError) -> Unit>>> get() = remoteConfigCallbacks

    /**
     * Forwards to the generic enqueue, with ub.m as the key type and the arguments in the same
     * order.
     */
    fun a(
        executor: ExecutorService,
        call: BackendCall,
        callbacks: MutableMap<ub.m, MutableList<Pair<(JSONObject) -> Unit, (PurchasesError) -> Unit>>>,
        key: ub.m,
        callbackPair: Pair<(JSONObject) -> Unit, (PurchasesError) -> Unit>,
        delay: Delay,
    ) = enqueue(executor, call, callbacks, key, callbackPair, delay)

    /**
     * Runs the request on the calling thread, so it blocks until the answer is read. Exactly one
     * of onSuccess or onError is called, unless something other than an IOException is thrown.
     */
    fun postReceipt(
        purchaseToken: String,
        appUserId: String,
        isRestore: Boolean,
        receiptInfo: ReceiptInfo,
        initiationSource: InitiationSource,
        paywallData: PaywallPostData?,
        sourceInfo: PaywallSourceInfo?,
        store: Store,
        onSuccess: (CustomerInfo) -> Unit,
        onError: (PurchasesError, ErrorHandlingBehavior, JSONObject?) -> Unit,
    ) {
        // With org.json, putting a null value removes the key, so a missing price, currency,
        // period, offering, store user or marketplace is simply left out of the body.
        // initiation_source is the enum name lowercased, while store is sent as the enum name
        // unchanged.
        val body = JSONObject()
            .put("fetch_token", purchaseToken)
            .put("app_user_id", appUserId)
            .put("is_restore", isRestore)
            .put("product_ids", JSONArray(receiptInfo.productIds))
            .put("platform_product_ids", JSONArray(receiptInfo.platformProductIds.map { JSONObject(it) }))
            .put("initiation_source", initiationSource.name.lowercase())
            .put("store", store.name)
            .put("price", receiptInfo.price)
            .put("currency", receiptInfo.currency)
            .put("normal_duration", receiptInfo.period?.iso8601)
            .put("presented_offering_identifier", receiptInfo.presentedOfferingContext?.offeringIdentifier)
            .put("store_user_id", receiptInfo.storeUserId)
            .put("marketplace", receiptInfo.marketplace)
            .put("sdk_originated", receiptInfo.sdkOriginated)
        // The data is serialized with kotlinx and then parsed back into a JSONObject, so it nests
        // as an object rather than as a quoted string.
        if (paywallData != null) {
            body.put("paywall", JSONObject(Json.encodeToString(PaywallPostData.serializer(), paywallData)))
        }
        if (sourceInfo != null) {
            body.put("source", JSONObject(Json.encodeToString(PaywallSourceInfo.serializer(), sourceInfo)))
        }
        val connection = URL(appConfig.baseUrl.trimEnd('/') + "/v1/receipts").openConnection() as HttpURLConnection
        // status and answer are declared outside the try. The when below only runs if the try
        // finished without returning.
        val status: Int
        val answer: JSONObject?
        try {
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.use { it.write(body.toString().toByteArray()) }
            // Reading responseCode is what sends the request and waits for the answer; a
            // connection failure surfaces here as an IOException.
            status = connection.responseCode
            // From 400 upward the body comes from errorStream, which can be null; text is then
            // null and answer is null.
            val stream = if (status < 400) connection.inputStream else connection.errorStream
            val text = stream?.bufferedReader()?.use { it.readText() }
            answer = if (text.isNullOrEmpty()) null else JSONObject(text)
            // The signature is checked before the status is looked at. A failed check ends the
            // call even on a 200, and the finally block still disconnects.
            if (!verified("/v1/receipts", connection, text)) {
                onError(PurchasesError(PurchasesErrorCode.SignatureVerificationError), ErrorHandlingBehavior.SHOULD_NOT_CONSUME, answer)
                return
            }
        } catch (e: IOException) {
            // With no answer at all, the purchase is kept unconsumed and offline entitlements may
            // be used.
            onError(PurchasesError(PurchasesErrorCode.NetworkError, e.message), ErrorHandlingBehavior.SHOULD_USE_OFFLINE_ENTITLEMENTS_AND_NOT_CONSUME, null)
            return
        } finally {
            connection.disconnect()
        }
        when {
            // Only a 2xx with a body succeeds. A 204 with no body, or a 3xx, falls through to the
            // else branch: an unexpected response that is not consumed.
            status < 300 && answer != null -> onSuccess(CustomerInfo(answer))
            // For 5xx the message is the answer's "message" field; optString gives "" when that
            // field is missing.
            status >= 500 -> onError(
                PurchasesError(PurchasesErrorCode.UnknownBackendError, answer?.optString("message")),
                ErrorHandlingBehavior.SHOULD_USE_OFFLINE_ENTITLEMENTS_AND_NOT_CONSUME,
                answer,
            )
            // For 4xx the backend refused the receipt, so the purchase may be consumed.
            status >= 400 -> onError(PurchasesError(PurchasesErrorCode.InvalidReceiptError, answer?.optString("message")), ErrorHandlingBehavior.SHOULD_BE_CONSUMED, answer)
            else -> onError(PurchasesError(PurchasesErrorCode.UnexpectedBackendResponseError), ErrorHandlingBehavior.SHOULD_NOT_CONSUME, answer)
        }
    }

    /**
     * The user id is URL-encoded, so "a b/c" becomes "a+b%2Fc". Like getJson, this runs on the
     * calling thread.
     */
    fun getCustomerInfo(appUserId: String, onSuccess: (CustomerInfo) -> Unit, onError: (PurchasesError) -> Unit) {
        getJson("/v1/subscribers/" + URLEncoder.encode(appUserId, "UTF-8"), { onSuccess(CustomerInfo(it)) }, onError)
    }

    /**
     * Sends a GET, or a POST when body is given. A failed signature check is reported before the
     * status is considered. A 2xx with a body succeeds. Everything else, including a 2xx with an
     * empty body, fails with "HTTP <status>", for example "HTTP 204". Unlike postReceipt, this
     * error does not carry the answer's message.
     */
    fun getJson(
        path: String,
        onSuccess: (JSONObject) -> Unit,
        onError: (PurchasesError) -> Unit,
        body: JSONObject? = null,
        baseUrl: String = appConfig.baseUrl,
    ) {
        val connection = URL(baseUrl.trimEnd('/') + path).openConnection() as HttpURLConnection
        try {
            // With no body, the request method stays at HttpURLConnection's default, GET.
            if (body != null) {
                connection.requestMethod = "POST"
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "application/json")
                connection.outputStream.use { it.write(body.toString().toByteArray()) }
            }
            val status = connection.responseCode
            val text = (if (status < 400) connection.inputStream else connection.errorStream)?.bufferedReader()?.use { it.readText() }
            if (!verified(path, connection, text)) {
                onError(PurchasesError(PurchasesErrorCode.SignatureVerificationError))
            } else if (status < 300 && !text.isNullOrEmpty()) {
                onSuccess(JSONObject(text))
            } else {
                onError(PurchasesError(PurchasesErrorCode.UnknownBackendError, "HTTP $status"))
            }
        } catch (e: IOException) {
            // Connection and read failures become a NetworkError carrying the exception's message.
            onError(PurchasesError(PurchasesErrorCode.NetworkError, e.message))
        } finally {
            connection.disconnect()
        }
    }

    /**
     * Runs a GET call on the executor unless one for the same key is already running; either way
     * the callbacks wait under the key and all get the call's answer.
     */
    fun <K> enqueue(
        executor: ExecutorService,
        call: BackendCall,
        callbacks: MutableMap<K, MutableList<Pair<(JSONObject) -> Unit, (PurchasesError) -> Unit>>>,
        key: K,
        callbackPair: Pair<(JSONObject) -> Unit, (PurchasesError) -> Unit>,
        delay: Delay,
    ) {
        // An existing entry means a call for this key is already in flight, so the pair just waits
        // for that call's answer and no second request is made.
        val waiting = callbacks[key]
        if (waiting != null) {
            waiting.add(callbackPair)
            return
        }
        // The entry is registered before the call is queued, so enqueues that arrive while this
        // call is pending join it.
        callbacks[key] = mutableListOf(callbackPair)
        // When the call ends, the key's list is removed under a lock and each pair is called in
        // the order it was added. For example, two enqueues for key K make one request, and both
        // success lambdas get the same JSON. Because the key is removed, a later enqueue starts a
        // fresh call. orEmpty covers a key that is already gone.
        executor.execute {
            call.run(
                { answer -> synchronized(this) { callbacks.remove(key) }.orEmpty().forEach { it.first(answer) } },
                { error -> synchronized(this) { callbacks.remove(key) }.orEmpty().forEach { it.second(error) } },
            )
        }
    }

    /**
     * Only reorders the arguments for the generic enqueue.
     */
    fun enqueue(
        callbacks: MutableMap<String, MutableList<Pair<(JSONObject) -> Unit, (PurchasesError) -> Unit>>>,
        call: BackendCall,
        dispatcher: ExecutorService,
        key: String,
        callbackPair: Pair<(JSONObject) -> Unit, (PurchasesError) -> Unit>,
        delay: Delay,
    ) = enqueue(dispatcher, call, callbacks, key, callbackPair, delay)

    /**
     * Runs a user switch call unless one for the same ids is already running; each waiting pair
     * gets the new user's customer info, not from the cache, or the error.
     */
    fun enqueue(
        callbacks: MutableMap<List<String?>, MutableList<Pair<(Any?, Any?) -> Any?, FailureCallback>>>,
        call: BackendCall,
        dispatcher: ExecutorService,
        key: List<String?>,
        callbackPair: Pair<(Any?, Any?) -> Any?, FailureCallback>,
        delay: Delay,
    ) {
        // This is the same deduplication by key as the generic enqueue, applied to user switch
        // pairs.
        val waiting = callbacks[key]
        if (waiting != null) {
            waiting.add(callbackPair)
            return
        }
        callbacks[key] = mutableListOf(callbackPair)
        dispatcher.execute {
            // The answer is wrapped in CustomerInfo and passed with false as the second argument.
            // Errors go to each FailureCallback's onFailure.
            call.run(
                { answer -> synchronized(this) { callbacks.remove(key) }.orEmpty().forEach { it.first(CustomerInfo(answer), false) } },
                { error -> synchronized(this) { callbacks.remove(key) }.orEmpty().forEach { it.second.onFailure(error) } },
            )
        }
    }

    /**
     * Posts [body] as JSON to the endpoint's path on the executor. A network failure goes to
     * [onFailure]; any answer goes to [onAnswer] as its HTTP status and JSON.
     */
    fun post(endpoint: Endpoint, body: Map<String, Any?>, delay: Delay, onFailure: (Any?) -> Unit, onAnswer: (Any?) -> Any?) {
        // Returns at once; the request and both callbacks run on the executor thread.
        executor.execute {
            val connection = URL(appConfig.baseUrl.trimEnd('/') + endpoint.path).openConnection() as HttpURLConnection
            try {
                connection.requestMethod = "POST"
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "application/json")
                connection.outputStream.use { it.write(JSONObject(body).toString().toByteArray()) }
                val status = connection.responseCode
                val text = (if (status < 400) connection.inputStream else connection.errorStream)?.bufferedReader()?.use { it.readText() }
                if (verified(endpoint.path, connection, text)) {
                    // A status of 400 or more is not a failure here. For example, a 409 with an
                    // empty body reaches onAnswer as Pair(409, {}), and the caller decides what to
                    // do from the status.
                    onAnswer(Pair(status, if (text.isNullOrEmpty()) JSONObject() else JSONObject(text)))
                } else {
                    onFailure(PurchasesError(PurchasesErrorCode.SignatureVerificationError))
                }
            } catch (e: IOException) {
                onFailure(PurchasesError(PurchasesErrorCode.NetworkError, e.message))
            } finally {
                connection.disconnect()
            }
        }
    }

    /**
     * Passes the path, the Signature, Request-Time and ETag headers and the body bytes, with null
     * for the other two arguments. Only FAILED counts as a failure, so every other result passes.
     */
    private fun verified(path: String, connection: HttpURLConnection, text: String?): Boolean = signing.verifyResponse(
        path, connection.getHeaderField("Signature"), null, text?.toByteArray(), connection.getHeaderField("Request-Time"),
        connection.getHeaderField("ETag"), null,
    ) != VerificationResult.FAILED
}
