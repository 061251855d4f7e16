/*
 * Loads a bid's ad markup for display and manages the MRAID renderer or session tied to it. load
 * checks the parameters, picks a visibility source and can prepare the markup through a new
 * MraidRenderer before handing it to LinkResolver. show posts the stored renderer, and release
 * tears it down or closes the session.
 */
package bidmachine.adapter2

import app.adapter.AdCallback
import app.adapter.AdLoadCallback
import app.adapter.AdapterBase
import app.adapter.RequestParams
import app.adapter.UnifiedParams
import app.callbacks.TaskRunner
import app.cleanup.DeferredCleanup
import app.dispatch2.DispatchTask
import app.format.BidFormat
import app.links.LinkResolver
import app.log.Logger2
import app.log.MainThread
import app.log.VisibilitySource
import app.privacy.AdListener2
import app.privacy.MraidHandle
import app.privacy.MraidRenderer
import app.privacy.MraidTask
import app.render.RendererCloseAction
import app.request.LoadParams
import android.os.Handler
import android.os.Looper
import io.bidmachine.AdProcessCallback
import io.bidmachine.ContextProvider
import io.bidmachine.NetworkAdUnit
import io.bidmachine.RendererConfiguration
import java.util.concurrent.atomic.AtomicBoolean
import mraid.MraidSession

class BidMachineAdapter : AdapterBase() {

    @JvmField
    val shown = AtomicBoolean(false)

    @JvmField
    var mraidRenderer: MraidRenderer? = null

    @JvmField
    var session: MraidSession? = null

    override fun load(
        contextProvider: ContextProvider,
        callback: AdCallback,
        requestParams: RequestParams,
        unifiedMediationParams: UnifiedParams,
        networkAdUnit: NetworkAdUnit
    ) {
        // Both casts throw ClassCastException when the caller passes other callback or request
        // types, before any work is done.
        callback as AdLoadCallback
        requestParams as LoadParams

        val params = IndicationDefaults(unifiedMediationParams)
        // A failed check stops load with nothing dispatched; if adm is still null after a passing
        // check, the next line throws IllegalStateException.
        if (!params.validate(callback)) return
        val markup = params.adm ?: error("Required value was null.")
        // Only the FullLoad format uses the BidMachine visibility source; every other format gets
        // All.
        val hidingSource = if (params.format == BidFormat.FullLoad) {
            VisibilitySource.BidMachine
        } else {
            VisibilitySource.All
        }
        ((callback as AdListener2).callback as AdProcessCallback).setVisibilitySource(hidingSource)
        val appContext = contextProvider.applicationContext
        var processedMarkup = markup
        // The renderer rewrites the markup before dispatch and is kept so show and release can
        // reach it.
        if (params.useMraid) {
            mraidRenderer = MraidRenderer(true).also {
                processedMarkup = it.prepareMarkup(processedMarkup)
            }
        }
        LinkResolver.resolve(
            DispatchTask(
                params,
                callback,
                this,
                appContext,
                processedMarkup,
                13
            )
        )
    }

    /**
     * With a renderer, cleanup is posted to the main thread and the method returns, so session is
     * not closed in that branch; otherwise close errors are only logged and session is cleared.
     */
    override fun release() {
        mraidRenderer?.let {
            val onClose = RendererCloseAction(this, 1)
            val retryHandler = Handler(Looper.myLooper() ?: Looper.getMainLooper())
            MainThread.post(DeferredCleanup(it, onClose, retryHandler, false, 2))
            mraidRenderer = null
            return
        }
        try {
            session?.close()
        } catch (e: Throwable) {
            Logger2.error(e)
        }
        session = null
    }

    override fun show() {
        val handle: MraidHandle? = mraidRenderer
        // compareAndSet lets repeated show calls post MraidTask at most once per renderer.
        if (handle != null && handle.shownFlag.compareAndSet(false, true)) {
            MainThread.post(MraidTask(handle, 2))
        }
    }

    override fun setMuted(muted: Boolean) {
        LinkResolver.resolve(TaskRunner(9, this, muted))
    }

    override fun onRendererConfigured(rendererConfiguration: RendererConfiguration) {
        if (shown.compareAndSet(false, true)) session?.destroy(null)
    }
}
