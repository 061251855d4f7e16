/* Stand-in for AndroidX core's soft keyboard controller of a view, under its obfuscated name. */
package M0

import android.view.View

class t0_2(@JvmField val view: View)
