/*
 * Holds shared spring specs and builds enter and exit transitions, each carrying one effect in its
 * TransitionData: a size change, fade, scale or slide. VisibilityAnimator reads the fade and scale
 * transitions built here and falls back to fastSpec when a field is missing. The callback variants
 * wrap a caller's listener in CallbackAdapter, so measured sizes become slide offsets.
 */
package app.actions

import app.flow.BasicSpec
import app.flow.FiniteSpec
import app.flow.TransitionContent
import app.flow.TransitionDefaults
import app.flow.TransitionSpec
import app.geometry.PackedOffset
import app.geometry.PackedSize
import app.graphics.TransformOrigins
import app.layout.Alignments
import app.offsets.OffsetPacking
import app.sizes.SizePacking

object StateFactory {
    val defaultSpec: TransitionSpec =
        TransitionSpec(
            TransitionLambda.toVector,
            TransitionLambda.fromVector
        )

    /**
     * VisibilityAnimator uses this spring when no fade or scale spec is set.
     */
    val fastSpec: TransitionContent =
        TransitionDefaults.spring(5, null)

    val fadeSpec: TransitionContent =
        TransitionDefaults.spring(
            1,
            PackedOffset(OffsetPacking.pack(1, 1))
        )

    val scaleSpec: TransitionContent =
        TransitionDefaults.spring(
            1,
            PackedSize(SizePacking.pack(1, 1))
        )

    fun createEnterState(flags: Int): EnterTransition {
        val vertical = Alignments.bottom
        val sizeSpec = TransitionDefaults.spring(1, PackedSize(SizePacking.pack(1, 1)))
        // Because vertical is fixed to bottom, alignment resolves to bottomCenter.
        val alignment =
            if (vertical == Alignments.top) Alignments.topCenter
            else if (vertical == vertical) Alignments.bottomCenter
            else Alignments.center
        val initialSize = TransitionLambda(1, 12)
        return EnterTransition(
            TransitionData(changeSize = ChangeSize(alignment, initialSize, sizeSpec))
        )
    }

    fun createEnterFromSpec(
        enterSpec: BasicSpec?,
        materialCostVariance: Int
    ): EnterTransition {
        // Bit 1 of the flags selects the default spring.
        val spec =
            if ((materialCostVariance and 1) != 0) TransitionDefaults.spring(5, null) else enterSpec
        // With materialCostVariance 3, the lowest bit is set, so enterSpec is ignored and the fade
        // uses spring(5, null). With 2, enterSpec is kept even when it is null.
        return EnterTransition(
            TransitionData(fade = Fade(spec))
        )
    }

    fun createExitFromSpec(
        spec: BasicSpec?,
        materialCostVariance: Int
    ): ExitTransition {
        // This uses the same rule as createEnterFromSpec: an odd value replaces spec, and an even
        // value keeps it.
        val fadeSpec =
            if ((materialCostVariance and 1) != 0) TransitionDefaults.spring(5, null) else spec
        return ExitTransition(
            TransitionData(fade = Fade(fadeSpec))
        )
    }

    fun createFadeState(
        animationSpec: BasicSpec?,
        flags: Int
    ): EnterTransition {
        // Flag bit 2 picks a start scale of 0 instead of 0.92, so flags 2 or 3 give 0 and flags 1
        // gives 0.92. VisibilityAnimator then moves that value to 1 while visible.
        val initialScale = if ((flags and 2) != 0) 0.0f else 0.92f
        val origin = TransformOrigins.center
        return EnterTransition(
            TransitionData(scale = Scale(initialScale, origin, animationSpec))
        )
    }

    fun createExitState(flags: Int): ExitTransition {
        val vertical = Alignments.bottom
        val sizeSpec = TransitionDefaults.spring(1, PackedSize(SizePacking.pack(1, 1)))
        val alignment =
            if (vertical == Alignments.top) Alignments.topCenter
            else if (vertical == vertical) Alignments.bottomCenter
            else Alignments.center
        // Uses TransitionLambda case 13 where createEnterState uses 12. Otherwise both build the
        // same bottom-aligned size change.
        val targetSize = TransitionLambda(1, 13)
        return ExitTransition(
            TransitionData(changeSize = ChangeSize(alignment, targetSize, sizeSpec))
        )
    }

    fun createStateWithListener(
        animationSpec: FiniteSpec,
        listener: (Any?) -> Any?
    ): EnterTransition =
        EnterTransition(
            TransitionData(
                slide = Slide(animationSpec, listener)
            )
        )

    fun createEnterCallbackState(
        listener: (Any?) -> Any?
    ): EnterTransition {
        // CallbackAdapter case 0 feeds the high half of the measured size to the listener and uses
        // the answer as the offset's first coordinate. createExitCallbackState does the same
        // through case 1.
        return createStateWithListener(
            TransitionDefaults.spring(1, PackedOffset(OffsetPacking.pack(1, 1))),
            CallbackAdapter(listener, 0)
        )
    }

    fun createExitCallbackState(listener: (Any?) -> Any?): ExitTransition {
        val spec = TransitionDefaults.spring(1, PackedOffset(OffsetPacking.pack(1, 1)))
        val adapter = CallbackAdapter(listener, 1)
        return ExitTransition(
            TransitionData(slide = Slide(spec, adapter))
        )
    }
}
