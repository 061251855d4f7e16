/*
 * Stand-in for the constraint layout's semantics keys.
 */
package ui

import semantics.SemanticsKey

object ConstraintSemantics {
    val designInfoKey = SemanticsKey<DesignInfoProvider>("DesignInfoProvider")
}
