/*
 * Builds a changed copy of an InsetsState: setInsets replaces the insets of the types in a mask.
 * A subclass per SDK level does the work.
 */
package insets

import graphics.InsetValues

abstract class InsetsBuilder {
    abstract fun setInsets(typeMask: Int, insets: InsetValues)

    abstract fun build(): InsetsState
}
