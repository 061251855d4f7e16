/*
 * Drives ViewabilityTracker through real pre-draw passes on a laid-out view and through direct
 * notifyViewability calls. The listener hears values only after attached is set, never the same
 * value twice in a row, and nothing after release, which also clears both inner trackers' view
 * references.
 */
package app.viewability

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import app.flow.ViewabilityTrackerParams
import app.viewability.params.VisibilityParams
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ViewabilityTrackerTest {
    private val heard = mutableListOf<Boolean>()
    /**
     * Each test gets a fresh tracker whose listener appends every value to heard.
     */
    private val tracker = ViewabilityTracker(
        ViewabilityTrackerParams(listOf(VisibilityParams(50))),
        VisibilityParams(50),
        object : ViewabilityListener {
            override fun onViewabilityChanged(visible: Boolean) {
                heard += visible
            }
        }
    )

    @Test
    fun viewabilityChangesReachTheListenerUntilRelease() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = View(activity)
        activity.setContentView(FrameLayout(activity).apply { addView(view, FrameLayout.LayoutParams(100, 100)) })
        ShadowLooper.idleMainLooper()
        tracker.startTracking(view)
        // This pass comes before attached is set, so nothing is heard.
        view.viewTreeObserver.dispatchOnPreDraw()
        tracker.attached.set(true)
        view.viewTreeObserver.dispatchOnPreDraw()
        view.viewTreeObserver.dispatchOnPreDraw()
        view.visibility = View.INVISIBLE
        view.viewTreeObserver.dispatchOnPreDraw()
        // After release the view turns visible again, yet the last pass is not heard.
        tracker.release()
        view.visibility = View.VISIBLE
        view.viewTreeObserver.dispatchOnPreDraw()
        assertEquals(listOf(true, false), heard)
        assertNull(tracker.viewabilityTracker!!.viewRef)
        assertNull(tracker.visibilityTracker.viewRef)
    }

    @Test
    fun listenerHearsOnlyChangesOnceAttached() {
        // Nothing is passed on before attaching, and the first false after it is not heard either,
        // so only the change to true arrives, once.
        tracker.notifyViewability(true)
        tracker.attached.set(true)
        tracker.notifyViewability(false)
        tracker.notifyViewability(true)
        tracker.notifyViewability(true)
        assertEquals(listOf(true), heard)
    }
}
