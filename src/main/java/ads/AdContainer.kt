/*
 * The view group an ad shows in: it reports load errors to its listener, and cleanUp empties it.
 */
package ads

import adutil.AdLoadError
import android.content.Context
import android.widget.FrameLayout
import log.AdLogger

class AdContainer(context: Context, val logger: AdLogger, val onError: (AdLoadError) -> Unit) : FrameLayout(context) {
    fun reportError(error: AdLoadError) {
        logger.write("Ad load error: " + error.message, true)
        onError(error)
    }

    companion object {
        @JvmStatic
        fun cleanUp(container: AdContainer) {
            container.removeAllViews()
        }
    }
}
