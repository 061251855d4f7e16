/*
 * Fans Activity lifecycle events out to named channels, each a LifecycleRunner with its own
 * coroutine channel, receiver and emitter. Callers create channels with addChannel or register;
 * emit then builds one LifecycleContext per runner from the activity's intent, may swap in a deep
 * link from that runner's integration, and sends it to the runner, whose receiver loop passes it
 * to the registered block. The runners map is concurrent, so channels can be added or removed
 * while emitting.
 */
package co.ab180.airbridge.core.lifecycle

import android.app.Activity
import android.content.Intent
import co.ab180.airbridge.AirbridgeLifecycleIntegration
import co.ab180.airbridge.core.common.coroutine.SerialCoroutineWorker
import co.ab180.airbridge.core.common.coroutine.SingleCoroutineWorker
import co.ab180.airbridge.core.lifecycle.common.LifecycleContext
import co.ab180.airbridge.core.lifecycle.common.LifecycleType
import co.ab180.airbridge.core.lifecycle.extension.dispose
import co.ab180.airbridge.core.lifecycle.extension.getReferrer
import co.ab180.airbridge.core.lifecycle.extension.isDisposed
import kotlinx.coroutines.channels.Channel
import java.util.concurrent.ConcurrentHashMap

object Lifecycle {
    private val runners = ConcurrentHashMap<String, LifecycleRunner>()

    /**
     * Does nothing if the name exists, so an existing runner keeps its block and integration.
     */
    fun addChannel(name: String) {
        if (runners.containsKey(name)) return
        runners[name] = LifecycleRunner(name)
    }

    fun register(name: String, block: suspend (LifecycleContext) -> Unit) {
        addChannel(name)
        runners[name]?.register(block)
    }

    /**
     * Shuts the runner down before removing it, so a later register starts a fresh runner.
     */
    fun unregister(name: String) {
        runners[name]?.unregister()
        runners.remove(name)
    }

    fun revoke() {
        runners.forEach { (_, runner) ->
            runner.revoke()
        }
        runners.clear()
    }

    private fun buildContext(
        name: String,
        integration: AirbridgeLifecycleIntegration?,
        type: LifecycleType,
        activity: Activity
    ): LifecycleContext {
        val action = activity.intent?.action
        // The intent's data is delivered only once per channel
        val disposedIntent = if (activity.intent?.isDisposed(name) != true) {
            activity.intent?.dataString
        } else {
            null
        }

        val referrer = activity.intent?.getReferrer()?.authority

        val currentTimeInMillis = System.currentTimeMillis()
        val context =
            LifecycleContext(type, action, disposedIntent, referrer, currentTimeInMillis)
        // Only launch and foreground events may have their data replaced by a deep link.
        return when (context.type) {
            LifecycleType.LAUNCHED, LifecycleType.FOREGROUNDED -> applyDeepLink(
                integration,
                activity,
                context
            )

            else -> context
        }
    }

    private fun applyDeepLink(
        integration: AirbridgeLifecycleIntegration?,
        activity: Activity,
        context: LifecycleContext
    ): LifecycleContext {
        // A null integration, a null result or an empty string leaves the context unchanged;
        // otherwise action becomes ACTION_VIEW and data the deep link, keeping type, referrer and
        // time.
        val deepLink = integration?.getDataString(activity)
            ?.takeIf { it.isNotEmpty() }
            ?: return context

        return LifecycleContext(
            type = context.type,
            action = Intent.ACTION_VIEW,
            data = deepLink,
            referrer = context.referrer,
            timeInMillis = context.timeInMillis
        )
    }

    /**
     * For an existing name only the integration is swapped; its channel and registered block stay.
     */
    fun addChannel(
        name: String,
        lifecycleIntegration: AirbridgeLifecycleIntegration?
    ) {
        if (runners.containsKey(name)) {
            val runner = runners[name] ?: return
            runner.lifecycleIntegration = lifecycleIntegration
        } else {
            runners[name] = LifecycleRunner(name, lifecycleIntegration)
        }
    }

    fun emit(type: LifecycleType, activity: Activity) {
        runners.forEach { (_, runner) ->
            runner.emit(buildContext(runner.name, runner.lifecycleIntegration, type, activity))
            // Marked only after the context is built, so this runner still receives the data on
            // this emission; reversing the order would drop it.
            activity.intent?.dispose(runner.name)
        }
    }

    internal class LifecycleRunner(
        val name: String,
        var lifecycleIntegration: AirbridgeLifecycleIntegration? = null
    ) {
        /**
         * Default capacity makes this a rendezvous channel, so each send suspends until the
         * receiver loop takes the context; emissions made before register stay suspended in the
         * emitter.
         */
        private val channel = Channel<LifecycleContext>()
        private val receiverWorker =
            SingleCoroutineWorker("lifecycle-runner-receiver-$name")
        private var emitterWorker = SerialCoroutineWorker("lifecycle-runner-emitter-$name")

        fun register(block: suspend (LifecycleContext) -> Unit) {
            receiverWorker.launch {
                for (context in channel) {
                    block(context)
                }
            }
        }

        fun unregister() {
            receiverWorker.dealloc()
            emitterWorker.dealloc()
            channel.cancel()
        }

        fun emit(context: LifecycleContext) {
            emitterWorker.launch {
                channel.send(context)
            }
        }

        fun revoke() {
            unregister()
        }
    }
}
