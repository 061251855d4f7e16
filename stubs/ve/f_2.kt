/*
 * Stand-in for an obfuscated view controller: h holds its views, d the one hidden when an
 * animation ends.
 */
package ve

import android.view.View

class f_2(@JvmField val h: Views) {
    class Views(@JvmField val d: View)
}
