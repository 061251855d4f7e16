/*
 * Base of an OMID measurement session: holds the ad session, its ad and media events and the ad
 * view, and names the session in log lines.
 */
package app.omid.ad

import android.view.View
import android.view.ViewGroup
import com.iab.omid.library.appodeal.adsession.AdEvents
import com.iab.omid.library.appodeal.adsession.AdSession
import com.iab.omid.library.appodeal.adsession.media.MediaEvents
import java.util.concurrent.atomic.AtomicBoolean

abstract class AdSessionBase {
    var adSession: AdSession? = null
    var adEvents: AdEvents? = null
    var mediaEvents: MediaEvents? = null
    var adView: View? = null
    val adViewRegistered = AtomicBoolean(false)

    val tag: String
        get() = javaClass.simpleName

    val logTag: String
        get() = tag

    fun destroyDelayMillis(): Long = 1000L

    abstract fun onAdViewAttached(view: View)

    abstract fun attachAdEvents(adEvents: AdEvents)

    abstract fun addObstruction(view: View, reason: ViewGroup?)

    abstract fun registerAdView(view: View)
}
