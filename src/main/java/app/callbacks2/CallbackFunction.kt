/*
 * Bundles a case number with up to three values into a one-argument function, so one class can
 * stand in for many different lambdas. invoke() casts the fields and its argument to the types the
 * case needs and returns that case's result. Besides forwarding to static helpers, the cases add
 * mediation and bundle headers to a request, turn an HttpURLConnection into a ResponseData,
 * register a saveable-state entry under a unique key, bind an observer to a lifecycle, and record
 * screen types in a capped preference store. The registration cases return a DisposableAction
 * built from the same objects they registered.
 */
package app.callbacks2

import android.os.Build
import channels.StreamReadChannel
import client.EngineKeys
import client.RequestData
import client.ResponseData
import collection.ObjectMap
import com.chartboost.sdk.impl.dk_2
import com.chartboost.sdk.impl.e4_2
import com.chartboost.sdk.impl.ek_2
import com.chartboost.sdk.impl.j2_2
import com.chartboost.sdk.impl.kj_2
import com.chartboost.sdk.impl.l4_2
import com.chartboost.sdk.impl.v9_2
import com.chartboost.sdk.impl.vb
import com.chartboost.sdk.impl.w9_2
import com.chartboost.sdk.internal.Model.CBError
import com.inmobi.ads.AdMetaInfo
import com.inmobi.ads.InMobiNative
import com.inmobi.media.Hd
import com.inmobi.media.NativeUnitListener
import com.inmobi.media.xb
import com.moloco.sdk.publisher.MediationInfo
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.V_2
import datastore.MutablePrefs
import datastore.PrefKey
import app.actions.DisposableAction
import engine.EngineConfig
import http.HeaderBuilder
import http.ProtocolVersion
import http.ResponseHeaders
import http.StatusCode
import io.ktor.utils.io.ByteReadChannel
import java.io.BufferedInputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.util.Locale
import jobs.JobHandle
import kotlin.coroutines.CoroutineContext
import observers.LifecycleBinding
import observing.ObservedValue
import prefs.PrefReader
import saveable.RegistryEntry
import saveable.StateHolder
import screens.ScreenTypeStore
import sources.StreamSource
import time.Timestamp
import util.MathUtils

// Function object that runs one of several small callbacks, selected by caseId.
class CallbackFunction(
    val caseId: Int,
    val target: Any?,
    val argument: Any?,
    val extra: Any?
) : (Any?) -> Any? {

    /**
     * Fixes caseId to 3 and stores callContext as target, request as argument and requestTime as
     * extra, which is what the response conversion in case 3 reads.
     */
    constructor(callContext: CoroutineContext, request: RequestData, config: EngineConfig, requestTime: Timestamp) :
        this(3, callContext, request, requestTime)

    /**
     * Moves caseId from the last position to the first; the first parameter is not stored.
     */
    constructor(unused: Any?, target: Any?, argument: Any?, extra: Any?, caseId: Int) :
        this(caseId, target, argument, extra)

    override fun invoke(obj: Any?): Any? {
        when (caseId) {

            0 -> {
                return Hd.a(
                    target as Hd,
                    argument as NativeUnitListener,
                    extra as AdMetaInfo,
                    obj as InMobiNative
                )
            }

            1 -> {
                return xb.a(target as xb, argument as String?, extra as JobHandle, obj as Throwable)
            }

            // Adds the mediation headers, then the app-bundle header taken from requestConfig.b.
            // One specific bundle value is replaced by another literal; every other value is sent
            // unchanged. Returns Unit because the caller only needs the edits made to headers.
            2 -> {
                val service = target as com.moloco.sdk.internal.services.RequestHeaderService
                val mediationInfo = argument as MediationInfo?
                val requestConfig = extra as com.moloco.sdk.internal.services.AppRequestConfig
                val headers = obj as HeaderBuilder
                val osVersion = Build.VERSION.RELEASE
                MathUtils.appendMediationHeaders(headers, mediationInfo)
                val bundle = requestConfig.b
                headers.append(
                    "X-Moloco-App-Bundle",
                    if (bundle == "com.example.demo2") "com.sample.testapp" else bundle
                )
                return Unit
            }

            3 -> {
                val callContext = target as CoroutineContext
                val request = argument as RequestData
                val requestTime = extra as Timestamp
                val connection = obj as HttpURLConnection
                val responseCode = connection.responseCode
                val responseMessage = connection.responseMessage
                val status: StatusCode
                // The server's reason phrase is used whenever one is given. Without it, the code
                // is looked up in StatusCode.byValue, and an unlisted code is kept with a generic
                // text; for example, 599 with no phrase becomes StatusCode(599, "Unknown Status
                // Code").
                if (responseMessage != null) {
                    status = StatusCode(responseCode, responseMessage)
                } else {
                    status = StatusCode.byValue.get(responseCode) as StatusCode?
                        ?: StatusCode(responseCode, "Unknown Status Code")
                }

                val body: ByteReadChannel
                // 204 No Content and 304 Not Modified responses have no body, so the empty channel
                // s_2.b is used and no stream is opened.
                if (V_2.f0(StatusCode.noContent.value, StatusCode.notModified.value).contains(responseCode)) {
                    body = io.ktor.utils.io.s_2.b
                } else {
                    // HttpURLConnection throws IOException from getInputStream for error statuses,
                    // so the error stream is tried instead. Either stream is wrapped in an
                    // 8192-byte BufferedInputStream unless it is already buffered. When neither
                    // stream exists, the body falls back to the empty channel.
                    var stream: BufferedInputStream? = null
                    try {
                        val inputStream: InputStream? = connection.inputStream
                        if (inputStream != null) {
                            stream = if (inputStream is BufferedInputStream) {
                                inputStream
                            } else {
                                BufferedInputStream(inputStream, 8192)
                            }
                        }
                    } catch (e: IOException) {
                        val errorStream: InputStream? = connection.errorStream
                        if (errorStream != null) {
                            stream = if (errorStream is BufferedInputStream) {
                                errorStream
                            } else {
                                BufferedInputStream(errorStream, 8192)
                            }
                        }
                    }
                    if (stream != null) {
                        body = StreamReadChannel(StreamSource(stream), callContext)
                    } else {
                        body = io.ktor.utils.io.s_2.b
                    }
                }

                // HttpURLConnection reports the status line under a null key. That key becomes ""
                // here and is dropped by the isBlank filter below. Names are lowercased with the
                // root locale, so "Content-Type" and "content-type" collapse to one entry, and
                // the later one in iteration order wins.
                val headerFields = connection.headerFields
                val lowerCasedHeaders = LinkedHashMap<String, List<String>>()

                for (entry in headerFields.entries) {
                    val key: String? = entry.key
                    val name = if (key != null) key.lowercase(Locale.ROOT) else ""
                    lowerCasedHeaders.put(name, entry.value)
                }
                val responseHeaderFields = LinkedHashMap<String, List<String>>()

                for (entry in lowerCasedHeaders.entries) {
                    if (!entry.key.isBlank()) {
                        responseHeaderFields.put(entry.key, entry.value)
                    }
                }

                val responseHeaders = ResponseHeaders(responseHeaderFields, 0)

                // A request that carries a response adapter gets the body as its adapter makes it.
                val responseBody: Any = request.attributes.getOrNull(EngineKeys.responseAdapter)
                    ?.adapt(request, status, responseHeaders, body, callContext) ?: body

                return ResponseData(
                    status,
                    requestTime,
                    responseHeaders,
                    ProtocolVersion.http11,
                    responseBody,
                    callContext
                )
            }

            // A key that is already registered throws IllegalArgumentException, so each key can
            // hold only one entry at a time. Any saved state under the key is removed before the
            // new entry is stored. The returned DisposableAction (kind 3) carries the holder, the
            // key and the entry.
            4 -> {
                val holder = target as StateHolder
                val entry = extra as RegistryEntry
                val registries: ObjectMap = holder.registries
                val key = argument
                if (registries.containsKey(key)) {
                    throw IllegalArgumentException("Key $key was used multiple times ")
                }
                holder.savedStates.remove(key)
                registries.put(key, entry)
                return DisposableAction(3, holder, key, entry)
            }

            // observerRef is shared by the LifecycleBinding added to the owner's lifecycle and by
            // the returned DisposableAction (kind 4), so both refer to the same reference holder.
            5 -> {
                val owner = target as androidx.lifecycle.y_2
                val observedValue = argument as ObservedValue
                val callback = extra as (Any?) -> Any?
                val observerRef = kotlin.jvm.internal.F_2()
                val binding = LifecycleBinding(observedValue, observerRef, callback, 1)
                owner.lifecycle.a(binding)
                return DisposableAction(4, owner, binding, observerRef)
            }

            // Cases 6 to 9 cast the three fields and the function argument and return whatever the
            // helper returns.
            6 -> return dk_2.a(target as Int?, argument as Int?, extra as ek_2, obj as vb)

            7 -> return j2_2.a(target as j2_2, argument as e4_2, extra as String?, obj as l4_2)

            8 -> return kj_2.a(target as kj_2, argument as kotlin.jvm.internal.F_2, extra as (Any?) -> Any?, obj as Throwable)

            9 -> return v9_2.a(target as String?, argument as CBError.Click, extra as v9_2, obj as w9_2)

            else -> {
                // Records screenType in the string set stored under key. If it equals the last
                // recorded screen type, it is only moved: when the key found containing it has a
                // name different from type, it is removed from every set and added to key's set,
                // and the count stays the same. Otherwise it is added as a new entry, the count
                // rises by one, and it becomes the last recorded type.
                val screenType = target as String
                val type = argument as String
                val key = extra as PrefKey
                val prefs = obj as MutablePrefs
                val defaultCount = 0L
                val countKey = ScreenTypeStore.countKey
                val lastScreenTypeKey = ScreenTypeStore.lastScreenTypeKey
                var oldestScreen = ""
                if ((PrefReader.getOrDefault(prefs, lastScreenTypeKey, "") as String) == screenType) {
                    val currentKey = ScreenTypeStore.findKeyContaining(prefs, screenType)
                    if (currentKey != null && currentKey.name != type) {
                        ScreenTypeStore.removeFromAll(prefs, screenType)
                        val list = HashSet(PrefReader.getOrDefault(prefs, key, HashSet<String>()) as Collection<*>)
                        list.add(screenType)
                        prefs.set(key, list)
                    }
                } else {
                    var count = PrefReader.getOrDefault(prefs, countKey, defaultCount) as Long
                    // At the limit, the smallest stored value is dropped before the new one is added.
                    if (count + 1L == 30L) {
                        val oldCount = PrefReader.getOrDefault(prefs, countKey, defaultCount) as Long
                        var oldestValue: String? = null
                        var listOfOldestScreen: Set<String> = HashSet()
                        // Every Set-valued preference is scanned, not only the screen-type sets,
                        // and values are ordered with String.compareTo. Because only a strictly
                        // smaller value replaces the current one, ties keep the first value found.
                        for (entry in prefs.asMap().entries) {
                            if (entry.value !is Set<*>) continue
                            val stringSetValue =
                                entry.value as Set<String>
                            for (it in stringSetValue) {
                                if (oldestValue == null || oldestValue.compareTo(it) > 0) {
                                    oldestScreen = (entry.key as PrefKey).name
                                    listOfOldestScreen = stringSetValue
                                    oldestValue = it
                                }
                            }
                        }

                        // A copy of the set without its smallest value is written back under the
                        // key built from that set's name, so the stored set is replaced rather
                        // than edited in place.
                        val oldestSetValue = HashSet(listOfOldestScreen).also { it.remove(oldestValue) }
                        prefs.set(V_2.w0(oldestScreen), oldestSetValue)
                        count = oldCount - 1
                        prefs.set(countKey, count)
                    }
                    val existingList = HashSet(PrefReader.getOrDefault(prefs, key, HashSet<String>()) as Collection<*>)
                    existingList.add(screenType)
                    prefs.set(key, existingList)
                    prefs.set(countKey, count + 1)
                    prefs.set(lastScreenTypeKey, screenType)
                }
                // Returns null; the result of this case is only the preference edits made above.
                return null
            }
        }
    }
}
