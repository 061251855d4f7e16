/*
 * The insets builder from SDK 29 on, through the platform's WindowInsets.Builder.
 */
package insets

import android.view.WindowInsets
import graphics.InsetValues

open class InsetsBuilder29(state: InsetsState) : InsetsBuilder() {
    private val builder = WindowInsets.Builder(state.insets)

    override fun setInsets(typeMask: Int, insets: InsetValues) {
        builder.setInsets(typeMask, insets.toPlatform())
    }

    override fun build(): InsetsState = InsetsState(builder.build())
}
