/*
 * Exercises three paywall helpers whose integer kind picks their behaviour. ViewCleaner tears down
 * a placeholder, request, banner, wrapper or layout. ErrorCallbackRunnable forwards a stored
 * AdError to the listener set on an AdRequest. DetachAwareView reacts either to being removed from
 * its parent or to a configuration change. Views use the application context, and parentOf() puts
 * a view inside a fresh FrameLayout so that removal from a parent can be checked.
 */
package app.paywall

import adwrapper.AdWrapper
import android.app.Activity
import android.content.res.Configuration
import android.view.View
import android.view.ViewGroup
import app.actions.ActionLambda
import app.dispatch2.DispatchTask
import app.dispatch2.ProductsCallback
import app.parcel.FetchContext
import android.webkit.WebView
import android.widget.FrameLayout
import app.ads.core.AdBanner
import app.ads.core.AdLayout
import common.AdError
import kotlinx.coroutines.Job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import placeholder.PlaceholderView

@RunWith(RobolectricTestRunner::class)
class AdViewCleanupTest {
    private val context = RuntimeEnvironment.getApplication()

    private fun parentOf(view: View) = FrameLayout(context).apply { addView(view) }

    @Test
    fun eachKindDisposesItsTarget() {
        val placeholder = PlaceholderView(context)
        val placeholderParent = parentOf(placeholder)
        // Kind 0 removes the placeholder from its parent.
        ViewCleaner(placeholder, 0).dispose()
        assertEquals(0, placeholderParent.childCount)

        val request = AdRequest(context)
        request.container.addView(View(context))
        // Kind 1 empties both the request's container and the request view itself.
        ViewCleaner(request, 1).dispose()
        assertEquals(listOf(0, 0), listOf(request.container.childCount, request.childCount))

        val banner = AdBanner(context).apply { addView(View(context)) }
        // Kind 2 removes every child of the banner.
        ViewCleaner(banner, 2).dispose()
        assertEquals(0, banner.childCount)

        val wrapped = View(context)
        val wrappedParent = parentOf(wrapped)
        val wrapper = AdWrapper(wrapped)
        // Kind 3 takes the wrapped view out of its parent and clears the wrapper's reference to
        // it.
        ViewCleaner(wrapper, 3).dispose()
        assertEquals(0, wrappedParent.childCount)
        assertNull(wrapper.view)

        val root = FrameLayout(context).apply { addView(View(context)) }
        val rootParent = parentOf(root)
        val layout = AdLayout(root, WebView(context))
        val loader = Job()
        layout.loader = loader
        layout.pending.add(Runnable {})
        // Kind 4 cancels the loader job, drops the pending runnables, clears the root's children
        // and removes the root from its parent.
        ViewCleaner(layout, 4).dispose()
        assertTrue(loader.isCancelled)
        assertEquals(listOf(0, 0, 0), listOf(layout.pending.size, root.childCount, rootParent.childCount))
    }

    @Test
    fun storedErrorReachesTheListenerSetWhenRun() {
        val request = AdRequest(context)
        val error = AdError("no fill")
        val requestFailed = ErrorCallbackRunnable(request, error, 0)
        // Running before any listener is set does not throw. The calls list below therefore
        // records only runs made after the listener exists.
        requestFailed.run()
        val calls = ArrayList<String>()
        request.listener = object : AdRequest.Listener {
            override fun onRequestFailed(request: AdRequest, error: AdError) {
                calls.add("request " + error.message)
            }

            override fun onRenderFailed(request: AdRequest, error: AdError) {
                calls.add("render " + error.message)
            }
        }
        // The listener is read when run() is called, not when the runnable is built, so this
        // second run does reach it.
        requestFailed.run()
        // Kind 1 sends the same error to onRenderFailed instead of onRequestFailed.
        ErrorCallbackRunnable(request, error, 1).run()
        assertEquals(listOf("request no fill", "render no fill"), calls)
    }

    @Test
    fun helperViewRefreshesOnDetachOrRunsItsTaskOnConfigurationChange() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // attached is set and refresh() is called first, so the detach below has state to reset.
        val request = AdRequest(context).apply {
            attached = true
            refresh()
        }
        val detachHelper = DetachAwareView(0, activity, request)
        activity.setContentView(detachHelper)
        (detachHelper.parent as ViewGroup).removeView(detachHelper)
        assertEquals(listOf<Any>(false, View.INVISIBLE), listOf(request.attached, request.container.visibility))

        var grouped: Map<String, List<billing.Package>>? = null
        val task = DispatchTask(
            emptyList<billing.Package>(), linkedSetOf<String>(), FetchContext(Any()),
            ProductsCallback { grouped = it }, ActionLambda(null, 0), 0
        )
        // Kind 1 runs the task on a configuration change. With no packages, the callback receives
        // an empty grouping.
        DetachAwareView(1, activity, task).dispatchConfigurationChanged(Configuration())
        assertEquals(emptyMap<String, List<billing.Package>>(), grouped)
    }
}
