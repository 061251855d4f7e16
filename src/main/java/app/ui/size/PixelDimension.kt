/*
 * A dimension of a given number of pixels.
 */
package app.ui.size

import sizing.FatalErrorReporter

data class PixelDimension(@JvmField val px: Int) : FatalErrorReporter {
    override fun toString(): String = px.toString()
}
