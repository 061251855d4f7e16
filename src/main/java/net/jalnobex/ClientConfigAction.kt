/*
 * Configures HTTP client pipelines and plugins and offers a few small predicates and adapters, all
 * behind one Function1 whose int selects the branch. Plugin branches cast arg to PluginScope, read
 * its pluginConfig, copy the settings into locals at install time and register hook blocks with
 * scope.on. Other branches intercept client pipelines directly. Most branches return Unit, but
 * some return a Boolean, an iterator, a registry or the result of a delegated call, so a caller
 * must know which kind it holds.
 */
package net.jalnobex

import android.content.Context
import android.content.res.Resources
import com.chartboost.sdk.impl.b9_2
import com.chartboost.sdk.impl.ba_2
import com.chartboost.sdk.impl.da_2
import com.chartboost.sdk.impl.jd_2
import com.moloco.sdk.internal.publisher.L_2
import coroutines.DispatcherElement
import engine.EngineSettings
import httpplugins.CharsetComparator
import httpplugins.DecodeTextBlock
import httpplugins.ExceptionHandlerBlock
import httpplugins.ExpectSuccessBlock
import httpplugins.HeaderBlock
import httpplugins.HeaderValueConfig
import httpplugins.InterceptBlock
import httpplugins.LifecycleConfig
import httpplugins.PlainTextConfig
import httpplugins.PlatformCompat
import httpplugins.PluginHooks
import httpplugins.PluginLogging
import httpplugins.ReceiveProgressBlock
import httpplugins.RedirectConfig
import httpplugins.RenderProgressBlock
import httpplugins.RenderTextBlock
import httpplugins.ResponseValidatorBlock
import httpplugins.RetryBlock
import httpplugins.RetryConfig
import httpplugins.TimeoutConfig
import httpplugins.ValidatorConfig
import lambdas.HookBlock
import pluginapi.CommonHooks
import pluginapi.PluginScope
import request.RequestPhases
import response.ResponsePhases
import snapshots.SnapshotRegistry
import snapshots.StateSnapshot
import statemap.StateRegistry
import java.net.HttpURLConnection
import java.nio.charset.Charset
import javax.net.ssl.HttpsURLConnection
import kotlin.coroutines.CoroutineContext
import kotlin.math.roundToInt

/** Several unrelated callbacks in one class; [kind] picks the one that runs. */
class ClientConfigAction(val kind: Int) : Function1<Any?, Any?> {

    /**
     * Ignores setup and always selects branch 12.
     */
    constructor(setup: ClientSetup) : this(12)

    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            // Adds one render-phase transform to the request pipeline, then two interceptors on
            // the parse phase of the response pipeline, with InterceptBlock registered before the
            // DefaultTransformBlock.
            0 -> {
                val client = arg as NetworkClient
                val logger = PluginLogging.logger
                client.requestPipeline.intercept(
                    RequestPhases.render,
                    DefaultTransformBlock(3, null, 1)
                )
                val responsePipeline = client.responsePipeline
                val parsePhase = ResponsePhases.parse
                responsePipeline.intercept(
                    parsePhase,
                    InterceptBlock(client, null)
                )
                responsePipeline.intercept(parsePhase, DefaultTransformBlock(3, null, 2))
                Unit
            }
            1 -> Unit
            2 -> {
                arg as EngineSettings
                Unit
            }
            3 -> {
                // For example, uiMode 0x21 masks to 0x20, which is 32, so the result is true; 0x11
                // masks to 0x10, so it is false.
                val o = arg as Resources
                // True when the night mode bits of uiMode say "yes"
                (o.configuration.uiMode and 0x30) == 32
            }
            4 -> (arg as Sequence<*>).iterator()
            // Gives true only when arg is an instance of that class, so null gives false.
            5 -> io.bidmachine.analytics.internal.h.a_2::class.java.isInstance(arg)
            6 -> arg == null
            7 -> {
                arg as HttpsURLConnection
                Unit
            }
            8 -> {
                arg as HttpURLConnection
                Unit
            }
            9 -> {
                // A cast failure throws when arg is not a Map.
                val o = arg as Map<*, *>
                StateRegistry(o)
            }
            10 -> arg
            11 -> {
                val scope = arg as PluginScope
                scope.on(PluginHooks.afterRender, RenderProgressBlock(3, null))
                scope.on(PluginHooks.afterReceive, ReceiveProgressBlock(2, null))
                Unit
            }
            // Turns off expectSuccess and appends one validator, keeping any validators already
            // present.
            12 -> {
                val o = arg as ValidatorConfig
                o.expectSuccess = false
                val validator = ResponseValidatorBlock(2, null)
                o.responseValidators.add(validator)
                Unit
            }
            13 -> {
                val scope = arg as PluginScope
                scope.client.receivePipeline.intercept(ResponsePhases.before, HookBlock(3, null))
                Unit
            }
            14 -> {
                val scope = arg as PluginScope
                scope.pluginConfig as LifecycleConfig
                PlatformCompat.get().ensureInitialized()
                Unit
            }
            // toList copies the validator and handler lists, so changes to the config after
            // install do not reach the hooks. The same handler list serves both request errors
            // (mode 0) and response errors (mode 1).
            15 -> {
                val scope = arg as PluginScope
                val config = scope.pluginConfig as ValidatorConfig
                val validators = config.responseValidators.toList()
                val handlers = config.exceptionHandlers.toList()
                val expectSuccess = config.expectSuccess
                scope.on(CommonHooks.setupRequest, ExpectSuccessBlock(expectSuccess, null))
                scope.on(CommonHooks.send, HookBlock(validators, null, 4))
                scope.on(PluginHooks.requestError, ExceptionHandlerBlock(handlers, null, 0))
                scope.on(PluginHooks.responseError, ExceptionHandlerBlock(handlers, null, 1))
                Unit
            }
            // Builds one charset header string and picks a request charset, then registers the
            // render and decode hooks.
            16 -> {
                val scope = arg as PluginScope
                val config = scope.pluginConfig as PlainTextConfig
                val withQuality = config.charsetQuality.toList().sortedWith(CharsetComparator(1))
                val fallback = config.responseCharsetFallback
                val withoutQuality = ArrayList<Charset>()
                for (charset in config.charsets) {
                    // Charsets that also have a quality are skipped here, so each one is written
                    // only once, in the quality part.
                    if (!config.charsetQuality.containsKey(charset)) {
                        withoutQuality.add(charset)
                    }
                }
                val sortedWithoutQuality = withoutQuality.sortedWith(CharsetComparator(0))
                // Charsets without a quality come first, then those with ";q="
                val builder = StringBuilder()
                for (charset in sortedWithoutQuality) {
                    if (builder.length > 0) {
                        builder.append(",")
                    }
                    builder.append(L_2.H(charset))
                }
                for (pair in withQuality) {
                    val charset = pair.first
                    val quality = (pair.second as Number).toFloat()
                    if (builder.length > 0) {
                        builder.append(",")
                    }
                    val qualityValue = quality.toDouble()
                    // Throws IllegalStateException when a quality lies outside 0 to 1.
                    check(0.0 <= qualityValue && qualityValue <= 1.0)
                    // The quality is rounded to two places, so 0.456 gives 45.6, which rounds to
                    // 46 and then to 0.46.
                    val truncated = (100 * quality).roundToInt() / 100.0
                    builder.append(L_2.H(charset) + ";q=" + truncated)
                }
                // Only when both lists are empty does the fallback charset form the whole header.
                if (builder.length == 0) {
                    builder.append(L_2.H(fallback))
                }
                val header = builder.toString()
                // The first charset without a quality wins, then the first with a quality, and
                // UTF-8 only when there are none.
                val requestCharset = sortedWithoutQuality.firstOrNull()
                    ?: withQuality.firstOrNull()?.first
                    ?: Charsets.UTF_8
                scope.on(PluginHooks.renderRequest, RenderTextBlock(header, requestCharset, null))
                val decodeBlock = DecodeTextBlock(fallback, null)
                scope.on(CommonHooks.transformResponseBody, decodeBlock)
                Unit
            }
            // The config is cast only to check its type; the send hook is given the scope itself.
            17 -> {
                val scope = arg as PluginScope
                scope.pluginConfig as RedirectConfig
                scope.on(CommonHooks.send, HookBlock(scope, null, 5))
                Unit
            }
            18 -> {
                val scope = arg as PluginScope
                scope.on(PluginHooks.requestContext, HookBlock(scope, null, 6))
                Unit
            }
            // The retry settings are read once at install, so later changes to the config are not
            // seen by RetryBlock.
            19 -> {
                val scope = arg as PluginScope
                val config = scope.pluginConfig as RetryConfig
                val shouldRetry = config.shouldRetry
                val shouldRetryOnException = config.shouldRetryOnException
                val delayMillis = config.delayMillis
                val delay = config.delay
                val maxRetries = config.maxRetries
                val modifyRequest = config.modifyRequest
                scope.on(
                    CommonHooks.send,
                    RetryBlock(
                        shouldRetry,
                        shouldRetryOnException,
                        maxRetries,
                        delayMillis,
                        modifyRequest,
                        scope,
                        delay,
                        null
                    )
                )
                Unit
            }
            // The three timeouts are captured at install and handed to a single send interceptor.
            20 -> {
                val scope = arg as PluginScope
                val config = scope.pluginConfig as TimeoutConfig
                val requestTimeout = config.requestTimeoutMillis
                val connectTimeout = config.connectTimeoutMillis
                val socketTimeout = config.socketTimeoutMillis
                scope.on(CommonHooks.send, InterceptBlock(requestTimeout, connectTimeout, socketTimeout, null))
                Unit
            }
            21 -> {
                val scope = arg as PluginScope
                // The header value is read once, so every request gets the value the config held
                // at install.
                val value = (scope.pluginConfig as HeaderValueConfig).value
                val headerBlock = HeaderBlock(value, null)
                scope.on(CommonHooks.onRequest, headerBlock)
                Unit
            }
            22 -> {
                // Holds the lock for the whole loop, reads the size once before it starts, and
                // invokes each observer with arg in list order.
                synchronized(SnapshotRegistry.lock) {
                    val cbs = SnapshotRegistry.observers
                    val size = (cbs as Collection<*>).size
                    var index = 0
                    while (index < size) {
                        ((cbs as List<*>)[index] as Function1<Any?, Any?>).invoke(arg)
                        index++
                    }
                }
                Unit
            }
            23 -> {
                arg as StateSnapshot
                val observer = SnapshotRegistry.defaultObserver
                Unit
            }
            // The first cast throws if arg is not a coroutine context element; the safe cast
            // returns null for an element that is not a DispatcherElement.
            24 -> (arg as CoroutineContext.Element) as? DispatcherElement
            // Kinds 25 to 28 and every other value, including negatives, hand arg to static
            // helpers and return whatever those helpers return.
            25 -> b9_2.b(arg as Context)
            26 -> ba_2.a(arg as da_2)
            27 -> ba_2.c(arg as da_2)
            28 -> ba_2.b(arg as da_2)
            else -> jd_2.a(arg as Context)
        }
    }
}
