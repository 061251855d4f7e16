/*
 * Pairs a width and a height dimension. EMPTY leaves both undefined, and toString prints the two
 * values in field order.
 */
package app.ui.size

import sizing.FatalErrorReporter

public data class Size(
    @JvmField val width: FatalErrorReporter,
    @JvmField val height: FatalErrorReporter,
) {
    public override fun toString(): String {
        return "Size(width=$width, height=$height)"
    }

    public companion object {
        @JvmField
        public val EMPTY: Size = Size(
            width = UndefinedDimension,
            height = UndefinedDimension,
        )
    }
}
