/*
 * A dimension that is not defined.
 */
package app.ui.size

import sizing.FatalErrorReporter

object UndefinedDimension : FatalErrorReporter {
    override fun toString(): String = "Dimension.Undefined"
}
