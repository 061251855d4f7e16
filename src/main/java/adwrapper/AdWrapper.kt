/*
 * Wraps the view of a container-provided ad; release detaches the view and lets go of it.
 */
package adwrapper

import android.view.View
import app.ads.core.AdContainer
import common.PrefsUtils

class AdWrapper(var view: View?) : AdContainer {
    fun release() {
        view?.let { PrefsUtils.removeFromParent(it) }
        view = null
    }
}
