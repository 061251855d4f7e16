/*
 * A Google Ad Manager ad inside a waterfall, with its state and its load.
 */
package gam

import android.content.Context
import loading.LoadCallback

open class InternalGamObject {
    var state = 0

    open fun load(context: Context, callback: LoadCallback) {
        state = 3
    }
}
