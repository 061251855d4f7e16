/*
 * A Google Ad Manager ad that shows on an Activity, with its state.
 */
package gam

import android.app.Activity

open class InternalGamShowable {
    var state = 0

    open fun show(activity: Activity, listener: GamShowListener) {
        state = 5
        listener.onShown()
    }
}
