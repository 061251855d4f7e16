/*
 * Stand-in for RecyclerView's vertical OrientationHelper under its obfuscated name: e and b are a
 * child's top and bottom, k the start after padding and l the space between the paddings.
 */
package androidx.recyclerview.widget

import android.view.View

class C_2(private val paddingStart: Int, private val totalSpace: Int) {
    fun e(child: View): Int = child.top

    fun b(child: View): Int = child.bottom

    fun k(): Int = paddingStart

    fun l(): Int = totalSpace
}
