/*
 * Stand-in for an obfuscated fading view controller: b is the view it fades, if any.
 */
package te

import android.view.View

class s_2(@JvmField val b: View?)
