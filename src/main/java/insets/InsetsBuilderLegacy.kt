/*
 * The insets builder below SDK 29: the system bar types (status and navigation bars, mask 1 and
 * 2) replace the system window insets; other types are kept.
 */
package insets

import graphics.InsetValues

class InsetsBuilderLegacy(private var state: InsetsState) : InsetsBuilder() {
    @Suppress("DEPRECATION")
    override fun setInsets(typeMask: Int, insets: InsetValues) {
        if (typeMask and 3 != 0) {
            state = InsetsState(state.insets.replaceSystemWindowInsets(insets.left, insets.top, insets.right, insets.bottom))
        }
    }

    override fun build(): InsetsState = state
}
