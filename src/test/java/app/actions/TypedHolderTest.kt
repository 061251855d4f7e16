/*
 * Checks that TypedHolder mode 0 passes new window insets to child behaviours in child order.
 * Children that do not fit system windows are skipped, and delivery stops once a behaviour
 * consumes the insets. It also checks that the coordinator keeps the incoming insets.
 */
package app.actions

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import coordination.ChildLayoutParams
import insets.InsetsImpl
import insets.WindowInsetsData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TypedHolderTest {
    @Test
    fun newInsetsReachTheBehavioursOfChildrenThatFitSystemWindowsUntilConsumed() {
        val context = RuntimeEnvironment.getApplication()
        val layout = CoordinatorLayout(context)
        val seen = ArrayList<Int>()
        fun child(fits: Boolean, consumes: Boolean) = View(context).apply {
            fitsSystemWindows = fits
            layout.addView(this)
            layoutParams = ChildLayoutParams(0, 0).apply {
                behavior = object : CoordinatorLayout.Behavior() {
                    override fun onApplyWindowInsets(coordinatorLayout: CoordinatorLayout, child: View, insets: WindowInsetsData): WindowInsetsData {
                        seen += layout.indexOfChild(child)
                        return if (consumes) WindowInsetsData(0, InsetsImpl(true)) else insets
                    }
                }
            }
        }
        // Child 0 is skipped for not fitting system windows and child 2 consumes, so child 3 is
        // never reached and only 1 and 2 are recorded.
        child(fits = false, consumes = false)
        child(fits = true, consumes = false)
        child(fits = true, consumes = true)
        child(fits = true, consumes = false)

        val incoming = WindowInsetsData(40, InsetsImpl(false))
        val result = TypedHolder(layout, 0).onApplyWindowInsets(layout, incoming)

        assertEquals(listOf(1, 2), seen)
        // The call returns the consumed insets from child 2, while the layout stores the original
        // incoming instance.
        assertTrue(result.impl.isConsumed())
        assertSame(incoming, layout.mLastInsets)
    }
}
