/*
 * Stand-in for an obfuscated Material progress indicator animator: q resets the cycle's
 * completion to 0, and r_3 is the animator that runs the next cycle.
 */
package t9

import android.animation.Animator

class i_2(@JvmField val r_3: Animator) {
    var completion = 1f

    fun q() {
        completion = 0f
    }
}
