/*
 * Told when a banner ad has loaded, with its view, or could not be loaded.
 */
package callbacks

import adcore.LoadCallback
import android.view.View

interface BannerLoadCallback : LoadCallback {
    fun onLoaded(view: View)
}
