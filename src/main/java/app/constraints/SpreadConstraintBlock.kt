/*
 * Configures a constraint scope, and works as a function object that takes the scope. The scope's
 * start, top and bottom are each passed to the helper calls together with a reference edge and a
 * margin. Width is set from the measured size, and height is set to a "spread" spec. The bottom's
 * reference is the parent's bottom when spread is true. Otherwise it is the previous anchor's
 * bottom, with offset added to the margin.
 */
package app.constraints

import com.google.android.gms.internal.ads.a3_2
import com.google.android.gms.internal.ads.z2_2

import core.ValuePair

import layout.ConstraintRefs
import layout.ConstraintScope
import layout.SizeSpec

import briletra.MeasuredWidth

import unit.Length

class SpreadConstraintBlock(
    @JvmField val margins: ValuePair,
    @JvmField val spreadState: SpreadState,
    @JvmField val anchor: ConstraintRefs,
    @JvmField val spread: Boolean,
    @JvmField val previousAnchor: ConstraintRefs?,
    @JvmField val offset: Float,
) : (ConstraintScope) -> Unit {
    override fun invoke(scope: ConstraintScope) {
        val bottom = scope.bottom
        val start = scope.start
        val parent = scope.parent
        val parentStart = parent.start
        val startMargin = margins.first
        val bottomMargin = margins.second

        a3_2.s(start, parentStart, (startMargin as Length).value, 4)

        // Width follows the measured size, or 0 while nothing is measured yet.
        val measured = spreadState.sizeState.value as MeasuredWidth?
        val width = if (measured != null) measured.width.toFloat() else 0f
        val widthSpec = SizeSpec(Length(width), null)
        val properties = ConstraintScope.delegatedProperties
        // Index 0 of the delegated properties is the width property; index 1, used below for
        // height, is the height property.
        scope.widthDelegate.setValue(scope, properties[0], widthSpec)

        z2_2.B(scope.top, anchor.top, 0.0f, 6)

        if (spread) {
            z2_2.B(bottom, parent.bottom, (bottomMargin as Length).value, 4)
        } else {
            // This branch needs previousAnchor, so a null previousAnchor with spread false throws
            // here. For example, offset 8 and a margin of 4 pass 12.
            val previous = previousAnchor!!
            val margin = (bottomMargin as Length).value
            z2_2.B(bottom, previous.bottom, offset + margin, 4)
        }

        val heightSpec = SizeSpec(null, "spread")
        scope.heightDelegate.setValue(scope, properties[1], heightSpec)
    }
}
