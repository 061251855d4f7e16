/*
 * Implements many unrelated callback interfaces in one class and routes each call by the integer
 * kind fixed at construction. An instance therefore runs only the branch its kind selects, and any
 * unlisted kind falls to the else branch. Bridge messages arrive as argument lists and are
 * processed, and any thrown error becomes a three-element code, message and details array before
 * being handed back through reply.g. The JSON readers parse either build-id records or report
 * files and fail with a message naming every missing required field. The remaining overrides
 * forward their argument to a single static function.
 */
package webview.bridge

import android.util.Base64
import android.util.JsonReader
import android.util.Log
import android.view.View
import android.webkit.WebViewClient
import androidx.activity.result.ActivityResult
import callback.ResultCallback
import com.applovin.impl.c3_2
import com.applovin.impl.m5_2
import com.applovin.impl.o3_2
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl
import com.applovin.impl.w3_2
import com.applovin.impl.y3
import com.google.android.gms.internal.ads.B6_2
import com.mbridge.msdk.config.component.log.LogCpt
import com.moloco.sdk.publisher.MolocoAdError
import com.moloco.sdk.publisher.MolocoBidTokenListener
import com.moloco.sdk.publisher.f
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.V_2
import com.pubmatic.sdk.common.network.POBNetworkHandler
import com.pubmatic.sdk.common.network.POBNetworkResult
import com.pubmatic.sdk.crashanalytics.POBCrashReporter
import com.unity3d.ads.adplayer.FullScreenWebViewDisplay
import com.unity3d.services.ads.token.INativeTokenGeneratorListener
import com.unity3d.services.ads.token.InMemoryTokenStorage
import com.unity3d.services.core.webview.bridge.IInvocationCallbackInvoker
import com.unity3d.services.core.webview.bridge.Invocation
import com.unity3d.services.core.webview.bridge.SharedInstances
import extractor.ExtractorFactory
import extractor.MediaExtractor
import focus.ViewCondition
import formats.FormatExtractor
import insets.InsetsListener
import insets.WindowInsetsState
import mapping.Mapper
import messaging.MessageHandler
import messaging.Reply
import parsing.JsonObjectParser
import paywall.PaywallLayout
import report.BuildIdInfo
import report.ReportFile
import results.Results
import java.lang.reflect.Constructor

// One callback object for many interfaces; [kind] selects which behaviour is used.
class ProxyHandler(val kind: Int) : MessageHandler, Reply, InsetsListener,
    ViewCondition, Mapper, w3_2.b_2, com.mbridge.msdk.tracker.TrackedEventFilter,
    MolocoBidTokenListener, POBNetworkHandler.POBNetworkResultListener,
    ResultCallback, INativeTokenGeneratorListener,
    IInvocationCallbackInvoker,
    ExtractorFactory,
    JsonObjectParser {

    /**
     * The source argument is ignored and only kind is kept, so behaviour never depends on the
     * object passed.
     */
    constructor(source: Any?, kind: Int) : this(kind)

    override fun onApplyWindowInsets(
        view: View,
        windowInsets: WindowInsetsState
    ): WindowInsetsState {
        // Both branches return the same insets object unchanged; kind 3 does nothing else, while
        // every other kind also applies the insets as view padding.
        return when (kind) {
            3 -> windowInsets

            else -> {
                // The values obtained for mask 128 replace all four existing padding values, so
                // any padding set on the view earlier is lost.
                val padding = windowInsets.impl.getInsets(128)
                view.setPadding(padding.left, padding.top, padding.right, padding.bottom)
                windowInsets
            }
        }
    }

    override fun a(o: Any?): Any? {
        // A null or non-Long argument throws at this cast instead of being passed on.
        val l = o as Long
        return y3.b(l)
    }

    override fun apply(o: Any?): Any? {
        val obj = o as m5_2
        // Kinds 8 to 16 each select a distinct static function. Any other kind, including kinds
        // meant for other interfaces in this class, falls through to the last branch's p.
        return when (kind) {
            8 -> c3_2.y(obj)
            9 -> c3_2.v(obj)
            10 -> c3_2.u(obj)
            11 -> c3_2.w(obj)
            12 -> c3_2.x(obj)
            13 -> o3_2.h(obj)
            14 -> com.applovin.impl.sdk.ad.b_2.p(obj)
            15 -> com.applovin.impl.sdk.ad.b_2.D(obj)
            16 -> com.applovin.impl.sdk.ad.b_2.s(obj)
            else -> AppLovinNativeAdImpl.p(obj)
        }
    }

    override fun handleMessage(o: Any?, reply: B6_2) {
        when (kind) {
            1 -> {
                // Kind 1 expects a list whose first element is the client to change and whose
                // second is the Boolean to store.
                val list = o as List<*>
                val client = list[0] as WebViewClient
                val allow = list[1] as Boolean
                var wrapped: List<Any?>
                try {
                    // Only a ReturnValueWebViewClient has a settable return value. Any other
                    // client throws here so that the catch below reports it through the same reply
                    // path.
                    if (client is ReturnValueWebViewClient) {
                        client.returnValueForShouldOverrideUrlLoading = allow
                        // A successful set has no value to return, so null is passed.
                        wrapped = V_2.e0(null)
                    } else {
                        throw IllegalStateException("This WebViewClient doesn't support setting the returnValueForShouldOverrideUrlLoading.")
                    }
                } catch (exception: Throwable) {
                    // A ChannelException keeps its own code, message and details. Any other
                    // Throwable is described by its simple class name, its toString and a string
                    // joining its cause and full stack trace, so the caller always receives three
                    // fields.
                    wrapped = if (exception is ChannelException) {
                        V_2.f0(arrayOf(exception.code, exception.errorMessage, exception.details))
                    } else {
                        V_2.f0(
                            arrayOf(
                                exception.javaClass.simpleName,
                                exception.toString(),
                                "Cause: " + exception.cause + ", Stacktrace: " + Log.getStackTraceString(
                                    exception
                                )
                            )
                        )
                    }
                }
                // reply.g runs exactly once per message after either outcome, so the sender always
                // gets an answer.
                reply.g(wrapped)
            }
            else -> {
                // Other kinds read only the first list element as a URL and ignore any extra
                // elements.
                val url = (o as List<*>)[0] as String
                var result: List<Any?>
                try {
                    // Whatever PaywallLayout.handle returns is sent back, and an exception from it
                    // takes the same three-field error path as kind 1.
                    val handled = PaywallLayout.handle(url)
                    result = V_2.e0(handled)
                } catch (exception: Throwable) {
                    result = if (exception is ChannelException) {
                        V_2.f0(arrayOf(exception.code, exception.errorMessage, exception.details))
                    } else {
                        V_2.f0(
                            arrayOf(
                                exception.javaClass.simpleName,
                                exception.toString(),
                                "Cause: " + exception.cause + ", Stacktrace: " + Log.getStackTraceString(
                                    exception
                                )
                            )
                        )
                    }
                }
                reply.g(result)
            }
        }
    }

    override fun isViewFocused(view: View): Boolean {
        return view.hasFocus()
    }

    override fun createExtractors_2(): Array<MediaExtractor> {
        // A new single-element array is built on each call, so changing one result does not affect
        // later calls.
        return arrayOf(FormatExtractor())
    }

    override fun readFromJson(reader: JsonReader): Any? {
        return when (kind) {
            // Kind 28 reads a build-id object. Unknown keys are skipped so extra fields do not
            // break parsing, and a repeated key keeps its last value.
            28 -> {
                reader.beginObject()
                var str: String? = null
                var str2: String? = null
                var str3: String? = null
                while (reader.hasNext()) {
                    val nextName = reader.nextName()
                    when (nextName) {
                        "libraryName" -> {
                            str2 = reader.nextString()
                            if (str2 == null) throw NullPointerException("Null libraryName")
                        }

                        "arch" -> {
                            str = reader.nextString()
                            if (str == null) throw NullPointerException("Null arch")
                        }

                        "buildId" -> {
                            str3 = reader.nextString()
                            if (str3 == null) throw NullPointerException("Null buildId")
                        }

                        else -> reader.skipValue()
                    }
                }
                reader.endObject()
                // All three fields are checked together so the error names every missing one. For
                // example, an object with only libraryName gives "Missing required properties:
                // arch buildId".
                if (str == null || str2 == null || str3 == null) {
                    val sb = StringBuilder()
                    if (str == null) {
                        sb.append(" arch")
                    }
                    if (str2 == null) {
                        sb.append(" libraryName")
                    }
                    if (str3 == null) {
                        sb.append(" buildId")
                    }
                    throw IllegalStateException("Missing required properties:${sb}")
                }
                // The constructor takes arch, libraryName and buildId in that order, which matches
                // str, str2 and str3 rather than the order the keys are read.
                BuildIdInfo(str, str2, str3)
            }

            else -> {
                // Other kinds read a report file made of a filename and Base64 contents.
                reader.beginObject()
                var str4: String? = null
                var bArr: ByteArray? = null
                while (reader.hasNext()) {
                    val nextName2 = reader.nextName()
                    if ("filename" == nextName2) {
                        str4 = reader.nextString()
                        if (str4 == null) throw NullPointerException("Null filename")
                    } else if ("contents" == nextName2) {
                        // Flag 2 is Base64.NO_WRAP, so the text is decoded without line breaks,
                        // and malformed Base64 throws IllegalArgumentException out of this method.
                        bArr = Base64.decode(reader.nextString(), 2)
                        if (bArr == null) throw NullPointerException("Null contents")
                    } else {
                        reader.skipValue()
                    }
                }
                reader.endObject()
                // For example, an object with neither key gives "Missing required properties:
                // filename contents".
                if (str4 == null || bArr == null) {
                    val sb2 = StringBuilder()
                    if (str4 == null) {
                        sb2.append(" filename")
                    }
                    if (bArr == null) {
                        sb2.append(" contents")
                    }
                    throw IllegalStateException("Missing required properties:${sb2}")
                }
                ReportFile(str4, bArr)
            }
        }
    }

    fun loadExtractorConstructor(): Constructor<*>? {
        return when (kind) {
            5 -> {
                // Kind 5 checks through reflection whether the FLAC library reports itself
                // available. If the class is absent, ClassNotFoundException propagates to the
                // caller.
                val isAvailable = Class.forName("androidx.media3.decoder.flac.FlacLibrary")
                    .getMethod("isAvailable")
                    .invoke(null)
                // Any result other than Boolean.TRUE, including null, returns null instead of a
                // constructor.
                if (java.lang.Boolean.TRUE == isAvailable) {
                    // The constructor looked up here takes a single primitive int, so callers must
                    // pass an int when they instantiate it.
                    Class.forName("androidx.media3.decoder.flac.FlacExtractor")
                        .asSubclass(MediaExtractor::class.java)
                        .getConstructor(*arrayOf<Class<*>?>(Int::class.javaPrimitiveType))
                } else {
                    null
                }
            }

            else -> {
                // Other kinds return the MIDI extractor's no-argument constructor without any
                // availability check.
                Class.forName("androidx.media3.decoder.midi.MidiExtractor")
                    .asSubclass(MediaExtractor::class.java)
                    .getConstructor()
            }
        }
    }

    override fun handleVisitedHistoryResult(result: Any?) {
        // A list result with more than one element is read as code, message and details, where
        // details may be null. A list of zero or one element produces no action.
        if (result is List<*>) {
            if (result.size > 1) {
                val code = result[0] as String
                val message = result[1] as String
                val details = result[2] as String?
                Results.createFailure(
                    ChannelException(
                        code,
                        message,
                        details
                    )
                )
            }
        } else {
            // A non-list result, including null, is treated as a failure to connect and reported
            // with the channel-error code and the channel name.
            android.support.v4.media.session.a_2.v(
                "channel-error",
                "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.WebViewClient.doUpdateVisitedHistory'.",
                ""
            )
        }
    }

    override fun invokeCallback(invocation: Invocation) {
        // The invocation is passed straight on with no kind check, so every instance behaves the
        // same here.
        SharedInstances.a(invocation)
    }

    override fun onActivityResult(result: Any?) {
        // Any argument that is not an ActivityResult throws at the cast before forwarding.
        FullScreenWebViewDisplay.E(result as ActivityResult)
    }

    override fun onBidTokenResult(token: String?, errorType: MolocoAdError.ErrorType?) {
        // The token and error type are forwarded as received, and either may be null.
        f(token, errorType)
    }

    override fun onReady(token: String?) {
        // The token is forwarded unchanged, even when it is null.
        InMemoryTokenStorage.a(token)
    }

    override fun onResult(result: POBNetworkResult?) {
        // The network result is forwarded unchanged, even when it is null.
        POBCrashReporter.b(result)
    }

    override fun a(trackable: com.mbridge.msdk.tracker.TrackedEvent?): Boolean {
        // Kind 19 uses MetricsCpt.b and all other kinds use LogCpt.h, and the Boolean from either is
        // returned unchanged.
        return when (kind) {
            19 -> com.mbridge.msdk.config.component.common.metrics.MetricsCpt.b(trackable)
            else -> LogCpt.h(trackable)
        }
    }
}
