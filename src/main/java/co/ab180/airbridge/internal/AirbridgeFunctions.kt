/*
 * Declares the full set of SDK operations as one interface: setup with an Application and an
 * option object, web-view bridging, user and device identity setters with matching clear and
 * per-key remove calls, link and event tracking, identifier and referrer lookups, deep-link
 * handling, push-token registration, and the SDK, tracking and blocklist switches. Asynchronous
 * lookups report through OnSuccess and OnFailure callbacks. Most overload families add those
 * callbacks one at a time, so a caller can leave out the failure callback or both.
 */
package co.ab180.airbridge.internal

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import co.ab180.airbridge.AirbridgeOption
import co.ab180.airbridge.common.AdvertisingIdInfo
import co.ab180.airbridge.common.AirbridgeTrackingBlocklist
import co.ab180.airbridge.common.AirbridgeTrackingLink
import co.ab180.airbridge.common.OnFailure
import co.ab180.airbridge.common.OnSuccess
import co.ab180.airbridge.common.ReferrerDetails
import com.google.firebase.messaging.RemoteMessage

interface AirbridgeFunctions {
    fun initializeSDK(app: Application, option: AirbridgeOption)
    fun handleWebInterfaceCommand(command: String)
    fun createWebInterfaceScript(webToken: String, postMessageScript: String): String
    fun setWebInterface(webView: WebView, webToken: String)

    // setter
    fun setDeviceAlias(key: String, value: String)
    fun setUserAlias(key: String, value: String)
    /**
     * Overloads are chosen by the argument's static type: setUserAttribute("age", 5) binds to Int,
     * 5L to Long, 1.5 to Double, 1.5f to Float and true to Boolean, so an implementation sees each
     * type through its own method.
     */
    fun setUserAttribute(key: String, value: String)
    fun setUserAttribute(key: String, value: Int)
    fun setUserAttribute(key: String, value: Long)
    fun setUserAttribute(key: String, value: Float)
    fun setUserAttribute(key: String, value: Double)
    fun setUserAttribute(key: String, value: Boolean)
    fun setUserID(id: String)
    fun setUserEmail(email: String)
    fun setUserPhone(phone: String)

    // clear
    fun clearUser()
    /**
     * The clear calls take no arguments, while the remove calls further down take a single key.
     */
    fun clearUserID()
    fun clearUserEmail()
    fun clearUserPhone()
    fun clearUserAlias()
    fun clearUserAttributes()
    fun clearDeviceAlias()

    // unset
    fun removeDeviceAlias(key: String)
    fun removeUserAlias(key: String)
    fun removeUserAttribute(key: String)

    // track
    fun impression(trackingLink: Uri): Boolean
    fun impression(trackingLink: Uri, onSuccess: OnSuccess<Unit>): Boolean
    fun impression(trackingLink: Uri, onSuccess: OnSuccess<Unit>, onFailure: OnFailure): Boolean

    fun click(trackingLink: Uri): Boolean
    fun click(trackingLink: Uri, onSuccess: OnSuccess<Unit>): Boolean
    fun click(trackingLink: Uri, onSuccess: OnSuccess<Unit>, onFailure: OnFailure): Boolean

    /**
     * Attribute maps accept null values, and the shorter overloads drop the custom attributes and
     * then the semantic ones, so trackEvent("purchase") passes only a category.
     */
    fun trackEvent(category: String)
    fun trackEvent(category: String, semanticAttributes: Map<String, Any?>)
    fun trackEvent(category: String, semanticAttributes: Map<String, Any?>, customAttributes: Map<String, Any?>)

    // uuid
    fun fetchDeviceUUID(onSuccess: OnSuccess<String>): Boolean
    fun fetchDeviceUUID(onSuccess: OnSuccess<String>, onFailure: OnFailure): Boolean
    fun fetchAirbridgeGeneratedUUID(onSuccess: OnSuccess<String>): Boolean
    fun fetchAirbridgeGeneratedUUID(onSuccess: OnSuccess<String>, onFailure: OnFailure): Boolean

    // Deeplink
    fun handleDeferredDeeplink(onSuccess: OnSuccess<Uri>): Boolean
    fun handleDeferredDeeplink(onSuccess: OnSuccess<Uri>, onFailure: OnFailure): Boolean

    fun handleDeeplink(intent: Intent, onSuccess: OnSuccess<Uri>): Boolean
    fun handleDeeplink(intent: Intent, onSuccess: OnSuccess<Uri>, onFailure: OnFailure): Boolean

    // Tracking Link
    fun createTrackingLink(channel: String, option: Map<String, Any?>, onSuccess: OnSuccess<AirbridgeTrackingLink>)
    /**
     * Unlike the other callback-based calls, the tracking-link overloads return nothing, so a
     * caller learns the outcome only through the callbacks.
     */
    fun createTrackingLink(channel: String, option: Map<String, Any?>, onSuccess: OnSuccess<AirbridgeTrackingLink>, onFailure: OnFailure)

    fun registerPushToken(token: String)

    // uninstall
    fun isUninstallTrackingNotification(remoteMessage: RemoteMessage): Boolean

    // SDK functions
    fun isSDKEnabled(): Boolean
    fun enableSDK()
    fun disableSDK()

    // InStore Download
    fun fetchGoogleInstallReferrerDetails(onSuccess: OnSuccess<ReferrerDetails>): Boolean
    /**
     * Each referrer and advertising-ID lookup has a one-argument overload next to one whose
     * onFailure defaults to null. A call with only onSuccess resolves to the one-argument version,
     * because Kotlin prefers the overload that needs no default values, so the two-argument form
     * is reached only when onFailure is passed, possibly as null. Implementations inherit this
     * default and may not declare their own.
     */
    fun fetchGoogleInstallReferrerDetails(onSuccess: OnSuccess<ReferrerDetails>, onFailure: OnFailure? = null): Boolean
    fun fetchHuaweiInstallReferrerDetails(onSuccess: OnSuccess<ReferrerDetails>): Boolean
    fun fetchHuaweiInstallReferrerDetails(onSuccess: OnSuccess<ReferrerDetails>, onFailure: OnFailure? = null): Boolean
    fun fetchGalaxyStoreInstallReferrerDetails(onSuccess: OnSuccess<ReferrerDetails>): Boolean
    fun fetchGalaxyStoreInstallReferrerDetails(onSuccess: OnSuccess<ReferrerDetails>, onFailure: OnFailure? = null): Boolean
    fun fetchMetaInstallReferrerDetails(onSuccess: OnSuccess<ReferrerDetails>): Boolean
    fun fetchMetaInstallReferrerDetails(onSuccess: OnSuccess<ReferrerDetails>, onFailure: OnFailure? = null): Boolean

    fun fetchGoogleAdvertisingIdInfo(onSuccess: OnSuccess<AdvertisingIdInfo>): Boolean
    fun fetchGoogleAdvertisingIdInfo(onSuccess: OnSuccess<AdvertisingIdInfo>, onFailure: OnFailure? = null): Boolean
    fun fetchHuaweiAdvertisingIdInfo(onSuccess: OnSuccess<AdvertisingIdInfo>): Boolean
    fun fetchHuaweiAdvertisingIdInfo(onSuccess: OnSuccess<AdvertisingIdInfo>, onFailure: OnFailure? = null): Boolean
    fun fetchAmazonAdvertisingIdInfo(onSuccess: OnSuccess<AdvertisingIdInfo>): Boolean
    fun fetchAmazonAdvertisingIdInfo(onSuccess: OnSuccess<AdvertisingIdInfo>, onFailure: OnFailure? = null): Boolean

    // Tracking
    fun isTrackingEnabled(): Boolean
    fun startTracking()
    fun stopTracking()

    fun isInAppPurchaseTrackingEnabled(): Boolean
    fun startInAppPurchaseTracking()
    fun stopInAppPurchaseTracking()

    /**
     * Both take the enum type itself, so string input must be converted first, as the Flutter
     * switch handlers do with their case-insensitive lookup.
     */
    fun allowTrackingItem(item: AirbridgeTrackingBlocklist)
    fun blockTrackingItem(item: AirbridgeTrackingBlocklist)
}
