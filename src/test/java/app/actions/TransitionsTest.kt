/*
 * Checks the transition builders in StateFactory, the specs and targets VisibilityAnimator picks
 * for each segment or state, and two lambdas that read a visibility transition.
 */
package app.actions

import B.t0_2
import app.flow.TransitionDefaults
import app.geometry.PackedOffset
import app.geometry.PackedSize
import app.layout.Alignments
import app.sizes.SizePacking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import ui.TransitionSegment

class TransitionsTest {
    @Test
    fun stateFactoryBuildsOneEffectEach() {
        // Mode 0 builds only a size change anchored bottom-center that collapses the height, so
        // 200 by 80 becomes 200 by 0, with no fade.
        val expand = StateFactory.createEnterState(0).data
        assertSame(Alignments.bottomCenter, expand.changeSize!!.alignment)
        val collapsed = expand.changeSize!!.size.let { (it as (Any?) -> Any?)(PackedSize(SizePacking.pack(200, 80))) } as PackedSize
        assertEquals(SizePacking.pack(200, 0), collapsed.packedValue)
        assertNull(expand.fade)

        val spec = TransitionDefaults.spring(0, null)
        assertSame(spec, StateFactory.createEnterFromSpec(spec, 2).data.fade!!.animationSpec)
        assertSame(spec, StateFactory.createExitFromSpec(spec, 0).data.fade!!.animationSpec)
        // Mode 1 scales to 0.92 and mode 2 scales to 0.
        assertEquals(0.92f, StateFactory.createFadeState(null, 1).data.scale!!.scale)
        assertEquals(0f, StateFactory.createFadeState(null, 2).data.scale!!.scale)

        val slide = StateFactory.createEnterCallbackState { width -> -(width as Int) }.data.slide!!
        val offset = slide.slideOffset(PackedSize(SizePacking.pack(300, 40))) as PackedOffset
        // The slide offset keeps x in the upper 32 bits, so a width of 300 gives -300 there.
        assertEquals(-300, (offset.packedValue shr 32).toInt())
    }

    @Test
    fun visibilityAnimatorGivesSpecsAndTargets() {
        val fadeSpec = TransitionDefaults.spring(0, null)
        val enter = StateFactory.createEnterFromSpec(fadeSpec, 0)
        val exit = StateFactory.createFadeState(null, 1).let { ExitTransition(it.data) }
        val entering = TransitionSegment(EnterExitState.PreEnter, EnterExitState.Visible)
        val leaving = TransitionSegment(EnterExitState.Visible, EnterExitState.PostExit)

        // Mode 0 gives the enter fade spec when entering and the shared fast spec when leaving.
        assertSame(fadeSpec, VisibilityAnimator(enter, exit, 0).invoke(entering))
        assertSame(StateFactory.fastSpec, VisibilityAnimator(enter, exit, 0).invoke(leaving))
        // Mode 1 maps PreEnter to 0 and PostExit to 1. Mode 3 maps PostExit to the exit's 0.92
        // scale and PreEnter to 1.
        assertEquals(0f, VisibilityAnimator(enter, exit, 1).invoke(EnterExitState.PreEnter))
        assertEquals(1f, VisibilityAnimator(enter, exit, 1).invoke(EnterExitState.PostExit))
        assertSame(StateFactory.fastSpec, VisibilityAnimator(enter, exit, 2).invoke(leaving))
        assertEquals(0.92f, VisibilityAnimator(enter, exit, 3).invoke(EnterExitState.PostExit))
        assertEquals(1f, VisibilityAnimator(enter, exit, 3).invoke(EnterExitState.PreEnter))
    }

    @Test
    fun lambdasReadAVisibilityTransition() {
        val leaving = t0_2(EnterExitState.Visible)
        leaving.d.value = EnterExitState.PostExit
        // Mode 0 is false for a transition started Visible and moved to PostExit, and true for one
        // started at PostExit. Mode 1 returns the state just set.
        assertEquals(false, ExitStateLambda(leaving, 0).invoke())
        assertEquals(EnterExitState.PostExit, ExitStateLambda(leaving, 1).invoke())
        assertEquals(true, ExitStateLambda(t0_2(EnterExitState.PostExit), 0).invoke())

        // Mode 0 is true for Visible and false for PostExit, the state set on the transition.
        assertEquals(true, NotEqualToValue(leaving, 0).invoke(EnterExitState.Visible))
        assertEquals(false, NotEqualToValue(leaving, 0).invoke(EnterExitState.PostExit))
    }
}
