/*
 * The four edges of an inset, in pixels, made from the platform's insets.
 */
package insets

import android.graphics.Insets

class CompatInsets(val left: Int, val top: Int, val right: Int, val bottom: Int) {
    override fun toString(): String = "Insets{left=$left, top=$top, right=$right, bottom=$bottom}"

    companion object {
        @JvmStatic
        fun from(insets: Insets): CompatInsets = CompatInsets(insets.left, insets.top, insets.right, insets.bottom)
    }
}
