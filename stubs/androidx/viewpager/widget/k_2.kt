/* Stand-in for an obfuscated androidx ViewPager: a view group that lays each page over its whole area. */
package androidx.viewpager.widget

import android.content.Context
import android.view.ViewGroup

open class k_2(context: Context) : ViewGroup(context) {
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        for (i in 0 until childCount) {
            getChildAt(i).layout(0, 0, r - l, b - t)
        }
    }
}
