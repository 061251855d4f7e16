/*
 * Stand-in for RecyclerView's LayoutManager under its obfuscated name: the attached child views and
 * the adapter position each shows.
 */
package androidx.recyclerview.widget

import android.view.View

open class W_2 {
    private val positions = LinkedHashMap<View, Int>()

    fun addView(child: View, position: Int) {
        positions[child] = position
    }

    val childCount: Int
        get() = positions.size

    fun getPosition(child: View): Int = positions.getValue(child)
}
