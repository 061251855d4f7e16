/*
 * Stand-in for an obfuscated Material check box animation callback: b is the button whose tint
 * list p it applies; a, at the start of a run, tints the drawable with that list's colour for the
 * checked state.
 */
package d9

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable

class a_2(@JvmField val b: Button) {
    class Button(@JvmField var p: ColorStateList?)

    fun a(drawable: Drawable) {
        val tint = b.p
        if (tint != null) {
            drawable.setTint(tint.getColorForState(intArrayOf(android.R.attr.state_checked), tint.defaultColor))
        }
    }
}
