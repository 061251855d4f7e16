/*
 * The activity that shows an MRAID ad full screen; f is its log tag.
 */
package io.bidmachine.iab.mraid

import android.app.Activity

class MraidActivity : Activity() {
    companion object {
        const val f = "MraidActivity"
    }
}
