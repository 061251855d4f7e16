/*
 * The Airbridge SDK's functions. initializeSDK opens the SDK's stored state, named after the app;
 * until then the switches read as off and the calls that need the state do nothing. User and
 * device data are kept in memory. Events, impressions and clicks are queued for upload while both
 * the SDK and tracking are on. A web page talks to the SDK through JSON commands that name a
 * method and its arguments. Lookups that need a service this code has no client for (install
 * referrers, advertising ids, deferred deep links, tracking links) report a failure.
 */
package co.ab180.airbridge.internal

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.JavascriptInterface
import android.webkit.WebView
import co.ab180.airbridge.AirbridgeOption
import co.ab180.airbridge.common.AdvertisingIdInfo
import co.ab180.airbridge.common.AirbridgeTrackingBlocklist
import co.ab180.airbridge.common.AirbridgeTrackingLink
import co.ab180.airbridge.common.OnFailure
import co.ab180.airbridge.common.OnSuccess
import co.ab180.airbridge.common.ReferrerDetails
import co.ab180.airbridge.core.common.preference.AirbridgePreferences
import com.google.firebase.messaging.RemoteMessage
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import org.json.JSONException
import org.json.JSONObject

/**
 * Holds one nullable AirbridgePreferences that initializeSDK sets, and every switch, push token
 * and blocklist call reads or writes through it, so these calls have no effect until it is set.
 * trackEvent, impression and click all pass through track, which checks the SDK and tracking
 * switches before adding an Event to the tail of pendingEvents; impression and click then turn
 * that Boolean into a call to onSuccess or onFailure. The web bridge parses each JSON command and
 * calls the same public methods, so calls from a page pass the same checks as native ones. User
 * and device data sit in volatile fields and ConcurrentHashMaps, so a value written on one thread,
 * such as the thread that runs WebView JavaScript interface calls, can be seen on the others.
 */
internal class AirbridgeFunctionsImpl : AirbridgeFunctions {
    /** One tracked event, as it waits for upload. */
    class Event(
        val category: String,
        val semanticAttributes: Map<String, Any?>,
        val customAttributes: Map<String, Any?>
    )

    /**
     * Null until initializeSDK runs. A second initializeSDK call replaces it, so a different
     * appName makes later reads come from a different file.
     */
    @Volatile
    private var preferences: AirbridgePreferences? = null

    /**
     * Kept in memory only: setUserID sets it, and clearUserID or clearUser resets it to null.
     * Nothing here writes it to preferences.
     */
    @Volatile
    private var userID: String? = null

    @Volatile
    private var userEmail: String? = null

    @Volatile
    private var userPhone: String? = null
    /**
     * A repeated key replaces the earlier value. The Kotlin signatures already keep null keys and
     * values out, which ConcurrentHashMap would reject.
     */
    private val userAlias = ConcurrentHashMap<String, String>()
    private val userAttributes = ConcurrentHashMap<String, Any>()
    /**
     * clearUser leaves this map alone. Only clearDeviceAlias and removeDeviceAlias take entries
     * out.
     */
    private val deviceAlias = ConcurrentHashMap<String, String>()

    /** Events waiting for upload, oldest first. */
    val pendingEvents = ConcurrentLinkedQueue<Event>()

    override fun initializeSDK(app: Application, option: AirbridgeOption) {
        // The file name is "airbridge-" followed by option.appName, so appName "shop" opens
        // "airbridge-shop", and apps with different names keep separate switches and ids.
        preferences = AirbridgePreferences(app.getSharedPreferences("airbridge-${option.appName}", Context.MODE_PRIVATE))
    }

    /** A command is {"method": name, "arguments": {...}}; text that isn't JSON is ignored. */
    override fun handleWebInterfaceCommand(command: String) {
        // JSONObject throws JSONException for text that isn't a JSON object, such as "hello" or
        // "[1]", and the command is then dropped without calling anything.
        val json = try {
            JSONObject(command)
        } catch (e: JSONException) {
            return
        }
        // A missing or non-object arguments value becomes an empty object. Each optString below
        // then yields "" and each optJSONObject yields null, which toMap turns into an empty map.
        val arguments = json.optJSONObject("arguments") ?: JSONObject()
        // optString returns "" when method is absent, which matches no branch, and unknown names
        // are ignored. {"method":"setUserID","arguments":{"id":"42"}} calls setUserID("42"), while
        // setUserID with no id sets the user ID to "" rather than clearing it.
        when (json.optString("method")) {
            "trackEvent" -> trackEvent(
                arguments.optString("category"),
                arguments.optJSONObject("semanticAttributes").toMap(),
                arguments.optJSONObject("customAttributes").toMap()
            )
            "setUserID" -> setUserID(arguments.optString("id"))
            "setUserEmail" -> setUserEmail(arguments.optString("email"))
            "setUserPhone" -> setUserPhone(arguments.optString("phone"))
            "clearUser" -> clearUser()
        }
    }

    /** The page calls AirbridgeWebInterface.command(payload); postMessageScript hands payload to the app. */
    override fun createWebInterfaceScript(webToken: String, postMessageScript: String): String =
        "window.AirbridgeWebInterface = { webToken: ${JSONObject.quote(webToken)}, " +
            "command: function (payload) { $postMessageScript } };"

    /**
     * Turns on JavaScript, registers a bridge object named AirbridgeNative, and then runs the
     * generated script, so AirbridgeWebInterface.command(payload) in the page reaches
     * handleWebInterfaceCommand.
     */
    @SuppressLint("JavascriptInterface", "SetJavaScriptEnabled")
    override fun setWebInterface(webView: WebView, webToken: String) {
        // If JavaScript were off, neither the injected script nor the bridge object could run.
        webView.settings.javaScriptEnabled = true
        // On Android 4.2 and later, page scripts can call only the methods annotated with
        // JavascriptInterface, which is why postMessage has the annotation.
        webView.addJavascriptInterface(object {
            @JavascriptInterface
            fun postMessage(payload: String) = handleWebInterfaceCommand(payload)
        }, "AirbridgeNative")
        // The script runs in the page that is loaded when this is called. webToken is quoted with
        // JSONObject.quote, so a quote character in it can't end the JavaScript string early.
        webView.evaluateJavascript(createWebInterfaceScript(webToken, "AirbridgeNative.postMessage(payload);"), null)
    }

    override fun setDeviceAlias(key: String, value: String) {
        deviceAlias[key] = value
    }

    override fun setUserAlias(key: String, value: String) {
        userAlias[key] = value
    }

    /**
     * All six overloads write to one map, so setUserAttribute("age", 30) followed by
     * setUserAttribute("age", "thirty") leaves only the String.
     */
    override fun setUserAttribute(key: String, value: String) {
        userAttributes[key] = value
    }

    override fun setUserAttribute(key: String, value: Int) {
        userAttributes[key] = value
    }

    override fun setUserAttribute(key: String, value: Long) {
        userAttributes[key] = value
    }

    override fun setUserAttribute(key: String, value: Float) {
        userAttributes[key] = value
    }

    override fun setUserAttribute(key: String, value: Double) {
        userAttributes[key] = value
    }

    override fun setUserAttribute(key: String, value: Boolean) {
        userAttributes[key] = value
    }

    override fun setUserID(id: String) {
        userID = id
    }

    override fun setUserEmail(email: String) {
        userEmail = email
    }

    override fun setUserPhone(phone: String) {
        userPhone = phone
    }

    /**
     * Resets the user's ID, email, phone, aliases and attributes. Device aliases stay.
     */
    override fun clearUser() {
        clearUserID()
        clearUserEmail()
        clearUserPhone()
        clearUserAlias()
        clearUserAttributes()
    }

    override fun clearUserID() {
        userID = null
    }

    override fun clearUserEmail() {
        userEmail = null
    }

    override fun clearUserPhone() {
        userPhone = null
    }

    override fun clearUserAlias() = userAlias.clear()

    override fun clearUserAttributes() = userAttributes.clear()

    override fun clearDeviceAlias() = deviceAlias.clear()

    override fun removeDeviceAlias(key: String) {
        deviceAlias.remove(key)
    }

    override fun removeUserAlias(key: String) {
        userAlias.remove(key)
    }

    override fun removeUserAttribute(key: String) {
        userAttributes.remove(key)
    }

    /**
     * The shorter overloads pass no-op lambdas, so nothing observes the outcome except the
     * returned Boolean, which is true only if the impression was queued.
     */
    override fun impression(trackingLink: Uri): Boolean = impression(trackingLink, {}, {})

    override fun impression(trackingLink: Uri, onSuccess: OnSuccess<Unit>): Boolean = impression(trackingLink, onSuccess, {})

    /**
     * Queued as an Event with category "airbridge.impression" and one semantic attribute,
     * trackingLink, that holds the Uri's string form.
     */
    override fun impression(trackingLink: Uri, onSuccess: OnSuccess<Unit>, onFailure: OnFailure): Boolean =
        trackLink("airbridge.impression", trackingLink, onSuccess, onFailure)

    override fun click(trackingLink: Uri): Boolean = click(trackingLink, {}, {})

    override fun click(trackingLink: Uri, onSuccess: OnSuccess<Unit>): Boolean = click(trackingLink, onSuccess, {})

    /**
     * Same path as impression, with the category "airbridge.click".
     */
    override fun click(trackingLink: Uri, onSuccess: OnSuccess<Unit>, onFailure: OnFailure): Boolean =
        trackLink("airbridge.click", trackingLink, onSuccess, onFailure)

    /**
     * Missing attribute maps are filled with empty maps. The Boolean from track is dropped, so a
     * caller can't tell whether the event was queued.
     */
    override fun trackEvent(category: String) = trackEvent(category, emptyMap(), emptyMap())

    override fun trackEvent(category: String, semanticAttributes: Map<String, Any?>) =
        trackEvent(category, semanticAttributes, emptyMap())

    override fun trackEvent(category: String, semanticAttributes: Map<String, Any?>, customAttributes: Map<String, Any?>) {
        track(category, semanticAttributes, customAttributes)
    }

    override fun fetchDeviceUUID(onSuccess: OnSuccess<String>): Boolean = fetchDeviceUUID(onSuccess, {})

    /**
     * deviceUUID is read through ReadOnlyUUIDPreference. Before initializeSDK, preferences is
     * null, so the value is null and answer reports the not-initialized failure.
     */
    override fun fetchDeviceUUID(onSuccess: OnSuccess<String>, onFailure: OnFailure): Boolean =
        answer(preferences?.deviceUUID, onSuccess, onFailure)

    override fun fetchAirbridgeGeneratedUUID(onSuccess: OnSuccess<String>): Boolean = fetchAirbridgeGeneratedUUID(onSuccess, {})

    override fun fetchAirbridgeGeneratedUUID(onSuccess: OnSuccess<String>, onFailure: OnFailure): Boolean =
        answer(preferences?.airbridgeGeneratedUUID, onSuccess, onFailure)

    override fun handleDeferredDeeplink(onSuccess: OnSuccess<Uri>): Boolean = handleDeferredDeeplink(onSuccess, {})

    /**
     * onSuccess is never called here. The failure is delivered synchronously and false is
     * returned.
     */
    override fun handleDeferredDeeplink(onSuccess: OnSuccess<Uri>, onFailure: OnFailure): Boolean =
        unavailable("deferred deep links", onFailure)

    override fun handleDeeplink(intent: Intent, onSuccess: OnSuccess<Uri>): Boolean = handleDeeplink(intent, onSuccess, {})

    override fun handleDeeplink(intent: Intent, onSuccess: OnSuccess<Uri>, onFailure: OnFailure): Boolean {
        if (!isSDKEnabled()) return false
        val deepLink = intent.data ?: return false
        onSuccess.invoke(deepLink)
        return true
    }

    override fun createTrackingLink(channel: String, option: Map<String, Any?>, onSuccess: OnSuccess<AirbridgeTrackingLink>) {
        // This overload has no onFailure, so it reports nothing and never calls onSuccess.
        unavailable("tracking links", null)
    }

    override fun createTrackingLink(
        channel: String,
        option: Map<String, Any?>,
        onSuccess: OnSuccess<AirbridgeTrackingLink>,
        onFailure: OnFailure
    ) {
        unavailable("tracking links", onFailure)
    }

    override fun registerPushToken(token: String) {
        // Written straight to the push_token preference. The token isn't kept if initializeSDK
        // hasn't run.
        preferences?.pushToken = token
    }

    /**
     * Only checks whether the message's data map has this key. Neither the value nor the SDK
     * switches are read.
     */
    override fun isUninstallTrackingNotification(remoteMessage: RemoteMessage): Boolean =
        remoteMessage.data.containsKey("airbridge-uninstall-tracking")

    /**
     * Returns false both when the SDK is disabled and when initializeSDK hasn't run. Once the file
     * is open, the stored default is true.
     */
    override fun isSDKEnabled(): Boolean = preferences?.sdkEnabled ?: false

    override fun enableSDK() {
        preferences?.sdkEnabled = true
    }

    override fun disableSDK() {
        preferences?.sdkEnabled = false
    }

    /**
     * The single-argument fetch overloads pass null, which unavailable accepts, so these report no
     * failure and simply return false.
     */
    override fun fetchGoogleInstallReferrerDetails(onSuccess: OnSuccess<ReferrerDetails>): Boolean =
        fetchGoogleInstallReferrerDetails(onSuccess, null)

    override fun fetchGoogleInstallReferrerDetails(onSuccess: OnSuccess<ReferrerDetails>, onFailure: OnFailure?): Boolean =
        unavailable("the Google install referrer", onFailure)

    override fun fetchHuaweiInstallReferrerDetails(onSuccess: OnSuccess<ReferrerDetails>): Boolean =
        fetchHuaweiInstallReferrerDetails(onSuccess, null)

    override fun fetchHuaweiInstallReferrerDetails(onSuccess: OnSuccess<ReferrerDetails>, onFailure: OnFailure?): Boolean =
        unavailable("the Huawei install referrer", onFailure)

    override fun fetchGalaxyStoreInstallReferrerDetails(onSuccess: OnSuccess<ReferrerDetails>): Boolean =
        fetchGalaxyStoreInstallReferrerDetails(onSuccess, null)

    override fun fetchGalaxyStoreInstallReferrerDetails(onSuccess: OnSuccess<ReferrerDetails>, onFailure: OnFailure?): Boolean =
        unavailable("the Galaxy Store install referrer", onFailure)

    override fun fetchMetaInstallReferrerDetails(onSuccess: OnSuccess<ReferrerDetails>): Boolean =
        fetchMetaInstallReferrerDetails(onSuccess, null)

    override fun fetchMetaInstallReferrerDetails(onSuccess: OnSuccess<ReferrerDetails>, onFailure: OnFailure?): Boolean =
        unavailable("the Meta install referrer", onFailure)

    override fun fetchGoogleAdvertisingIdInfo(onSuccess: OnSuccess<AdvertisingIdInfo>): Boolean =
        fetchGoogleAdvertisingIdInfo(onSuccess, null)

    override fun fetchGoogleAdvertisingIdInfo(onSuccess: OnSuccess<AdvertisingIdInfo>, onFailure: OnFailure?): Boolean =
        unavailable("the Google advertising id", onFailure)

    override fun fetchHuaweiAdvertisingIdInfo(onSuccess: OnSuccess<AdvertisingIdInfo>): Boolean =
        fetchHuaweiAdvertisingIdInfo(onSuccess, null)

    override fun fetchHuaweiAdvertisingIdInfo(onSuccess: OnSuccess<AdvertisingIdInfo>, onFailure: OnFailure?): Boolean =
        unavailable("the Huawei advertising id", onFailure)

    override fun fetchAmazonAdvertisingIdInfo(onSuccess: OnSuccess<AdvertisingIdInfo>): Boolean =
        fetchAmazonAdvertisingIdInfo(onSuccess, null)

    override fun fetchAmazonAdvertisingIdInfo(onSuccess: OnSuccess<AdvertisingIdInfo>, onFailure: OnFailure?): Boolean =
        unavailable("the Amazon advertising id", onFailure)

    /**
     * Returns false before initialization, even though the stored default is true.
     */
    override fun isTrackingEnabled(): Boolean = preferences?.trackingEnabled ?: false

    override fun startTracking() {
        preferences?.trackingEnabled = true
    }

    override fun stopTracking() {
        preferences?.trackingEnabled = false
    }

    override fun isInAppPurchaseTrackingEnabled(): Boolean = preferences?.inAppPurchaseTrackingEnabled ?: false

    override fun startInAppPurchaseTracking() {
        preferences?.inAppPurchaseTrackingEnabled = true
    }

    override fun stopInAppPurchaseTracking() {
        preferences?.inAppPurchaseTrackingEnabled = false
    }

    /**
     * Allowing an item that isn't blocked writes back the same list. Allowing the last blocked
     * item writes an empty string.
     */
    override fun allowTrackingItem(item: AirbridgeTrackingBlocklist) {
        val state = preferences ?: return
        state.blockedTrackingItems = (blockedTrackingItems(state) - item.value).joinToString(",")
    }

    /**
     * Blocking is idempotent because of the set. With "a,b" stored, blocking b writes "a,b" again
     * and blocking c writes "a,b,c", keeping insertion order.
     */
    override fun blockTrackingItem(item: AirbridgeTrackingBlocklist) {
        val state = preferences ?: return
        state.blockedTrackingItems = (blockedTrackingItems(state) + item.value).joinToString(",")
    }

    /**
     * Splitting an empty string gives one empty element, so the isNotEmpty filter makes a stored
     * "" or null read as an empty set. "a,,b" reads as {a, b}.
     */
    private fun blockedTrackingItems(state: AirbridgePreferences): Set<String> =
        state.blockedTrackingItems.orEmpty().split(',').filter { it.isNotEmpty() }.toSet()

    /**
     * The one check every queued record goes through. It returns false without queuing when
     * preferences is null or when either the SDK or the tracking switch is off, and returns true
     * after adding to pendingEvents.
     */
    private fun track(category: String, semanticAttributes: Map<String, Any?>, customAttributes: Map<String, Any?>): Boolean {
        val state = preferences ?: return false
        if (!state.sdkEnabled || !state.trackingEnabled) return false
        pendingEvents.add(Event(category, semanticAttributes, customAttributes))
        return true
    }

    /**
     * Makes exactly one callback for each call, chosen by whether track queued the event.
     */
    private fun trackLink(category: String, trackingLink: Uri, onSuccess: OnSuccess<Unit>, onFailure: OnFailure): Boolean {
        if (track(category, mapOf("trackingLink" to trackingLink.toString()), emptyMap())) {
            onSuccess.invoke(Unit)
            return true
        }
        // The same message is used whether initializeSDK hasn't run, the SDK is off or tracking is
        // off.
        onFailure.invoke(IllegalStateException("Airbridge is not tracking"))
        return false
    }

    /**
     * A null value is treated as not initialized. Any non-null value goes to onSuccess.
     */
    private fun answer(value: String?, onSuccess: OnSuccess<String>, onFailure: OnFailure): Boolean {
        if (value == null) {
            onFailure.invoke(IllegalStateException("Airbridge is not initialized"))
            return false
        }
        onSuccess.invoke(value)
        return true
    }

    /**
     * The message includes what, so "the Huawei advertising id" gives "No service provides the
     * Huawei advertising id here". A null onFailure is skipped, and the result is always false.
     */
    private fun unavailable(what: String, onFailure: OnFailure?): Boolean {
        onFailure?.invoke(UnsupportedOperationException("No service provides $what here"))
        return false
    }

    /**
     * JSON null becomes Kotlin null, and nested objects and arrays stay JSONObject and JSONArray.
     * A null receiver gives an empty map.
     */
    private fun JSONObject?.toMap(): Map<String, Any?> =
        this?.keys()?.asSequence()?.associateWith { key -> opt(key).takeIf { it != JSONObject.NULL } } ?: emptyMap()
}
