/*
 * SwitchAnimatorListener's kinds on real views and animators.
 */
package ui.animation

import android.animation.ValueAnimator
import android.view.View
import androidx.appcompat.widget.ActionBarOverlayLayout
import com.google.android.material.behavior.HideBottomViewOnScrollBehavior
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Each test calls listener methods directly on a never-started animator, so only the listener's
 * own effects show.
 */
@RunWith(RobolectricTestRunner::class)
class SwitchAnimatorListenerTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Shared by the tests and never started.
     */
    private val animator = ValueAnimator.ofFloat(0f, 1f)

    @Test
    fun keepsAHardwareLayerForTheRun() {
        val view = View(context)
        // With the view-only constructor, the view holds a hardware layer from start until cancel.
        val listener = SwitchAnimatorListener(view)
        listener.onAnimationStart(animator)
        assertEquals(View.LAYER_TYPE_HARDWARE, view.layerType)
        listener.onAnimationCancel(animator)
        assertEquals(View.LAYER_TYPE_NONE, view.layerType)
    }

    @Test
    fun resetsTheLayoutAndBehaviourFields() {
        val layout = ActionBarOverlayLayout(context)
        layout.x = View(context).animate()
        layout.l = true
        // Kind 4 resets both fields set above, to null and false.
        SwitchAnimatorListener(layout, 4).onAnimationEnd(animator)
        assertNull(layout.x)
        assertEquals(false, layout.l)
        val behavior = HideBottomViewOnScrollBehavior()
        behavior.h = View(context).animate()
        // Kind 0 clears the behavior's field in the same way.
        SwitchAnimatorListener(behavior, 0).onAnimationEnd(animator)
        assertNull(behavior.h)
    }

    @Test
    fun notifiesStartsAndChangesViewsAtTheEnd() {
        val transition = i4.u_2()
        var ended = 0
        transition.endListeners.add { ended++ }
        val selfRemoving = SwitchAnimatorListener(transition, 2)
        animator.addListener(selfRemoving)
        // Kind 2 runs the end listeners once and removes itself from the animator. The list may
        // come back null once empty, hence isNullOrEmpty.
        selfRemoving.onAnimationEnd(animator)
        assertEquals(1, ended)
        assertTrue(animator.listeners.isNullOrEmpty())

        val next = ValueAnimator.ofFloat(0f, 1f)
        val controller = t9.i_2(next)
        // Kind 5 sets completion to 0 and starts the animator the controller was built with.
        SwitchAnimatorListener(controller, 5).onAnimationEnd(animator)
        assertEquals(0f, controller.completion)
        assertTrue(next.isStarted)

        val faded = View(context).apply { alpha = 0f; isClickable = true }
        // Kind 6 makes a fully faded view unclickable.
        SwitchAnimatorListener(te.s_2(faded), 6).onAnimationEnd(animator)
        assertEquals(false, faded.isClickable)
        val hidden = View(context)
        // Kind 7 hides the wrapped view with GONE.
        SwitchAnimatorListener(ve.f_2(ve.f_2.Views(hidden)), 7).onAnimationEnd(animator)
        assertEquals(View.GONE, hidden.visibility)
    }
}
