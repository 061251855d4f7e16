/*
 * Tests DispatchLambda forms that work on Compose nodes. Kind 9 sets the horizontal translation of
 * a graphics layer for a step transition. A three-argument form guides a focus search. Kind 8 is a
 * traversal visitor that finds the drop target under a position. Each test builds the nodes and
 * view directly, calls the lambda once and reads the layer, the return value or the captured
 * reference.
 */
package app.purchases2

import android.graphics.RectF
import androidx.compose.ui.draganddrop.DragAndDropNode
import androidx.compose.ui.focus.FocusOwnerImpl
import androidx.compose.ui.focus.FocusTargetNode
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ReusableGraphicsLayerScope
import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.unit.LayoutDirection
import app.navigation.StepDirection
import app.steps.StepAnimationState
import kotlin.jvm.internal.Ref
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DispatchLambdaDrawingTest {
    @Test
    fun slidesStepsByProgressDirectionAndLayoutDirection() {
        // With a 400-wide layer and the 0.25 given to the state, the entering step "next" sits at
        // 400 × 0.75 = 300 and the leaving step "previous" at −400 × 0.25 = −100; any other id
        // stays at 0, and Rtl flips the sign.
        val state = StepAnimationState(B.d_2(0.25f), StepDirection.FORWARD, "next", "previous")
        fun offset(stepId: String, direction: LayoutDirection): Float {
            val layer = ReusableGraphicsLayerScope(Size(400f, 100f))
            DispatchLambda(9, state, stepId, direction)(layer)
            return layer.translationX
        }
        assertEquals(300f, offset("next", LayoutDirection.Ltr))
        assertEquals(-100f, offset("previous", LayoutDirection.Ltr))
        assertEquals(0f, offset("other", LayoutDirection.Ltr))
        assertEquals(-300f, offset("next", LayoutDirection.Rtl))
    }

    @Test
    fun guidesFocusSearchAndFindsDropTargets() {
        val start = FocusTargetNode()
        val owner = FocusOwnerImpl()
        val search = DispatchLambda(start, owner) { true }
        // The search refuses the node it started from, accepts another focus target and throws
        // IllegalStateException on the owner's root focus node.
        assertFalse(search(start) as Boolean)
        assertEquals(true, search(FocusTargetNode()))
        assertThrows(IllegalStateException::class.java) { search(owner.rootFocusNode) }

        val view = AndroidComposeView(RuntimeEnvironment.getApplication())
        // The drop target covers 0 to 10 on both axes and is registered in the manager's
        // collection b so that it can be found.
        val target = DragAndDropNode().apply { this.owner = view; bounds = RectF(0f, 0f, 10f, 10f) }
        (view.dragAndDropManager as p0.a_2).b.add(target)
        val found = Ref.ObjectRef<Any?>()
        // The values 5, 5 fall inside those bounds, so the traversal is cancelled and the target
        // is stored in found.
        assertEquals(TraverseDescendantsAction.CancelTraversal, DispatchLambda(8, found, target, m7.h_2(5f, 5f))(target))
        assertSame(target, found.element)
        val miss = Ref.ObjectRef<Any?>()
        // An x of 50 lies outside the 0 to 10 range, so the traversal continues.
        assertEquals(TraverseDescendantsAction.ContinueTraversal, DispatchLambda(8, miss, target, m7.h_2(50f, 5f))(target))
    }
}
