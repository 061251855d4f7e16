/*
 * Wraps one target object so it can be passed to many callback interfaces; each override casts
 * target to the type it needs and forwards the call. Where one interface serves several uses, kind
 * picks the branch: 12 or other for sample data, 27 or other for instance creation, 10 or other
 * for posted web messages, and a long table for listener invocation. Only kind and target are
 * stored; any of the three constructors sets them once. A kind that does not match its target
 * shows up only as a ClassCastException when the callback fires.
 */
package app.callbacks

import adapter.callbacks.CounterSnapshot
import android.net.Uri
import android.view.View
import android.webkit.WebView
import app.analytics.PlaybackStatsCollector
import app.captions.StreamConsumer
import app.captions.TrackSink
import app.config.ConfigLoader
import app.construct.InstanceAllocator
import app.construct.InstanceFactory
import app.decoding.SampleConsumer
import app.dispatch.OwnershipCallback
import app.events.ListenerInvocation
import app.extract.OutputBundle
import app.loading.LoadInfo
import app.loads.LoadRecord
import app.media.SampleData
import app.metrics.MetricsCollector
import app.playback.DeviceDetails
import app.playback.MediaInfo
import app.playback.PlaybackListener
import app.playback.PlayerFault
import app.player.DeviceProfile
import app.player.MediaDetails
import app.player.PlayerFailure
import app.player.PlayerListener
import app.player.SelectionSettings
import app.pricing.ListenerEvent
import app.readers.StreamReader
import app.reflect.ConstructorDescriber
import app.samples.SampleDataListener
import app.subtitles.TextBundle
import app.tasks2.StreamData
import app.tasks2.StreamDataListener
import app.text.CueSet
import app.tracks.SelectionParams
import app.view.InsetsListener
import app.view.WindowInsetsState
import app.web.PostedMessage
import app.web.ReplyProxy
import app.web.WebMessageHandler
import app.webview.WebviewJob
import app.webview.WebviewState
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.gms.appset.AppSetIdInfo
import com.google.android.gms.tasks.OnSuccessListener
import kotlinx.coroutines.launch
import java.io.IOException
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException

/** Adapts one [target] to several callback interfaces; [kind] selects the behaviour. */
class CallbackAdapter : ListenerEvent, WebMessageHandler, SampleDataListener, OnSuccessListener<Any?>, StreamDataListener,
    ListenerInvocation, InsetsListener, InstanceFactory, com.vungle.ads.internal.ui.view.b_2 {

    /**
     * Branch selector, read by onSampleData, createInstance, invoke and onPostMessage; the other
     * overrides ignore it.
     */
    val kind: Int
    /**
     * The single receiver or value each callback casts and forwards to.
     */
    val target: Any?

    // The middle argument is not kept.
    constructor(kind: Int, ignored: Any?, target: Any?) {
        // Argument order is kind first, target last, unlike the two-argument constructor.
        this.kind = kind
        this.target = target
    }

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    // Only the third argument and the kind are kept.
    constructor(first: Any?, second: Any?, target: Any?, error: IOException?, flag: Boolean, kind: Int) {
        // The two other objects, the IOException and the flag are all dropped; only target and
        // kind reach the callbacks.
        this.kind = kind
        this.target = target
    }

    /**
     * Returns whatever the static call on the target's class returns, unchanged.
     */
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsState): WindowInsetsState {
        return com.vungle.ads.internal.ui.l_2.a(target as com.vungle.ads.internal.ui.l_2, v, insets)
    }

    override fun a(x: Float, y: Float) {
        com.vungle.ads.internal.ui.view.m.a(target as com.vungle.ads.internal.ui.view.m, x, y)
    }

    /**
     * Ignores kind: the sample goes to the reader's whole outputs array.
     */
    override fun onStreamData(sampleId: Long, data: StreamData) {
        StreamConsumer.consume(sampleId, data, (target as StreamReader).outputs as Array<TrackSink>)
    }

    override fun onSampleData(sampleId: Long, data: SampleData) {
        when (kind) {
            // Only kind 12 uses consume; every other kind, including unrelated ones, uses
            // consumeRaw on the same outputs.
            12 -> SampleConsumer.consume(sampleId, data, (target as OutputBundle).outputs)
            else -> SampleConsumer.consumeRaw(sampleId, data, (target as OutputBundle).outputs)
        }
    }

    /**
     * Kind 27 treats target as a no-argument Constructor; any other kind treats it as a Class
     * given to the allocator.
     */
    override fun createInstance(): Any? {
        when (kind) {
            27 -> {
                val constructor = target as Constructor<*>
                try {
                    return constructor.newInstance()
                } catch (e: InstantiationException) {
                    throw RuntimeException("Failed to invoke constructor '${ConstructorDescriber.describe(constructor)}' with no args", e)
                } catch (e: InvocationTargetException) {
                    // The cause is unwrapped so the constructor's own exception, not the
                    // reflection wrapper, becomes the reported cause.
                    throw RuntimeException("Failed to invoke constructor '${ConstructorDescriber.describe(constructor)}' with no args", e.cause)
                } catch (e: IllegalAccessException) {
                    val helper = ConstructorDescriber.accessHelper
                    throw RuntimeException(
                        "Unexpected IllegalAccessException occurred (Gson 2.12.0). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.",
                        e
                    )
                }
            }
            else -> {
                val clazz = target as Class<*>
                return try {
                    InstanceAllocator.INSTANCE.allocate(clazz)
                } catch (e: Exception) {
                    // Any Exception from the allocator is rethrown with the class named in the
                    // message.
                    throw RuntimeException(
                        "Unable to create instance of $clazz. Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.",
                        e
                    )
                }
            }
        }
    }

    /**
     * Kinds 1 to 6 call PlaybackListener, 7 to 9 update PlaybackStatsCollector, 15 to 19 call
     * PlayerListener, and 21 and 22 update MetricsCollector. All unlisted kinds, such as 10 to 14,
     * 20 or 23 and above, set pendingFailure on a MetricsCollector.
     */
    override fun invoke(listener: Any) {
        when (kind) {
            1 -> {
                (listener as PlaybackListener).onMediaMetadataChanged(target as MediaInfo)
                return
            }

            2 -> {
                (listener as PlaybackListener).onTrackSelectionParametersChanged(target as SelectionParams)
                return
            }

            3 -> {
                (listener as PlaybackListener).onCues(target as CueSet)
                return
            }

            // Metadata is read from the session when invoke runs, not when the adapter is built,
            // so each listener gets the value current at delivery.
            4 -> {
                (listener as PlaybackListener).onMediaMetadataChanged((target as adapter.callbacks.PlayerSession).player.metadata)
                return
            }

            5 -> {
                (listener as PlaybackListener).onMetadata(target as Metadata)
                return
            }

            6 -> {
                (listener as PlaybackListener).onDeviceInfoChanged(target as DeviceDetails)
                return
            }

            7 -> {
                (listener as PlaybackStatsCollector).pendingFault = target as PlayerFault
                return
            }

            8 -> {
                val info = target as CounterSnapshot
                (listener as PlaybackStatsCollector).droppedTotal += info.droppedCount
                (listener as PlaybackStatsCollector).renderedTotal += info.renderedCount
                return
            }

            9 -> {
                (listener as PlaybackStatsCollector).loadCategory = (target as LoadInfo).category
                return
            }

            15 -> {
                (listener as PlayerListener).onMetadataChanged(target as MediaDetails)
                return
            }

            16 -> {
                (listener as PlayerListener).onSelectionChanged(target as SelectionSettings)
                return
            }

            17 -> {
                (listener as PlayerListener).onTextChanged(target as TextBundle)
                return
            }

            // Like kind 4, but the metadata comes from the loader's storage at delivery time.
            18 -> {
                (listener as PlayerListener).onMetadataChanged((target as ConfigLoader).storage.metadata)
                return
            }

            19 -> {
                (listener as PlayerListener).onDeviceChanged(target as DeviceProfile)
                return
            }

            21 -> {
                (listener as MetricsCollector).loadCategory = (target as LoadRecord).category
                return
            }

            22 -> {
                // Same accumulation as kind 8, applied to a MetricsCollector.
                val info = target as CounterSnapshot
                (listener as MetricsCollector).droppedTotal += info.droppedCount
                (listener as MetricsCollector).renderedTotal += info.renderedCount
                return
            }

            else -> {
                (listener as MetricsCollector).pendingFailure = target as PlayerFailure
                return
            }
        }
    }

    override fun onPostMessage(view: WebView?, message: PostedMessage, sourceOrigin: Uri?, isMainFrame: Boolean, replyProxy: ReplyProxy?) {
        when (kind) {
            10 -> {
                val fn = target as OwnershipCallback
                // Messages from sub-frames are ignored; for the main frame, the callback gets true
                // only when the data is exactly "own" and false otherwise, including when the data
                // is null.
                if (isMainFrame) {
                    val own = message.data() == "own"
                    fn.invoke(own)
                }
            }
            else -> {
                val self = target as WebviewState
                val data = message.data()
                // Null data is dropped; otherwise a WebviewJob is launched in the target's scope,
                // so handling runs later and outside this callback.
                if (data != null) {
                    self.scope.launch(block = WebviewJob(self, data, sourceOrigin, isMainFrame, null))
                }
            }
        }
    }

    override fun onSuccess(result: Any?) {
        // result is cast to AppSetIdInfo; any other success type throws ClassCastException.
        com.vungle.ads.internal.platform.c_2.a(target as com.vungle.ads.internal.platform.c_2, result as AppSetIdInfo)
    }
}
