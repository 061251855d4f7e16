/*
 * Tests showing an MbridgeSplashAd over an activity. Without a bridge, showAd must leave the
 * content view untouched. Once a bridge wraps a splash handler, showAd must put a RelativeLayout
 * with one child on top of the content and pass the orientation string to the handler.
 */
package ads.mediation.splash

import android.app.Activity
import android.view.ViewGroup
import android.widget.RelativeLayout
import ads.adapter.RecordingMediation
import ads.mediation.AdBridge
import bidmachine.adapter.BidMachineLogger
import com.google.android.gms.ads.mediation.MediationAppOpenAd
import com.google.android.gms.ads.mediation.MediationAppOpenAdCallback
import com.mbridge.msdk.out.MBSplashHandler
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MbridgeSplashAdTest {
    @Test
    fun showAddsItsContainerOverTheContentAndShowsTheSplash() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val content: ViewGroup = activity.findViewById(android.R.id.content)!!
        val ad = MbridgeSplashAd(RecordingMediation<MediationAppOpenAd, MediationAppOpenAdCallback>(), BidMachineLogger(0))
        ad.orientation = "portrait"
        ad.showAd(activity)
        // Showing before a bridge is set adds nothing to the view tree.
        assertEquals(0, content.childCount)
        val handler = MBSplashHandler("placement", "unit")
        ad.bridge = AdBridge(handler)
        ad.showAd(activity)
        val container = content.getChildAt(content.childCount - 1) as RelativeLayout
        assertEquals(1, container.childCount)
        assertEquals("portrait", handler.shownToken)
    }
}
