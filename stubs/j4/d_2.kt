/*
 * Stand-in for an obfuscated AndroidX animated vector drawable: a drawable with the animation
 * callbacks f that it tells of its runs.
 */
package j4

import android.graphics.drawable.ColorDrawable

class d_2 : ColorDrawable() {
    @JvmField
    val f = ArrayList<Any>()
}
