/*
 * Holds the alignment, size lambda and animation spec of a size change. Equality comes from the
 * data class and covers only these three properties.
 */
package app.actions

import androidx.compose.ui.Alignment
import B.b0_2

data class ChangeSizeParams(
    @JvmField val alignment: Alignment,
    @JvmField val size: Function1<*, *>,
    @JvmField val animationSpec: b0_2<*>
) {
    // Includes the always-true clip flag, as toString does
    override fun hashCode(): Int {
        // The hash is ((alignment·31 + size)·31 + spec)·31 + true.hashCode(). The constant term
        // shifts every hash equally, so it stays consistent with equals.
        var result = alignment.hashCode() * 31
        result = (size.hashCode() + result) * 31
        result = (animationSpec.hashCode() + result) * 31
        return true.hashCode() + result
    }

    override fun toString(): String {
        return "ChangeSize(alignment=" + this.alignment + ", size=" + this.size + ", animationSpec=" + this.animationSpec + ", clip=true)"
    }
}

typealias ChangeSize = ChangeSizeParams
