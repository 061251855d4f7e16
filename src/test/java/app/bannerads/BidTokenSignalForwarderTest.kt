/*
 * Checks BidTokenSignalForwarder, which relays bid token outcomes to AdMob signal callbacks:
 * collected tokens and tokens with no error end in onSuccess, while a token with an error type
 * ends in onFailure carrying the com.moloco.sdk domain and the type's code and description, and
 * the token itself is dropped.
 */
package app.bannerads

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.mediation.rtb.SignalCallbacks
import com.moloco.sdk.publisher.MolocoAdError
import org.junit.Assert.assertEquals
import org.junit.Test

class BidTokenSignalForwarderTest {
    private val heard = mutableListOf<String>()
    private val forwarder = BidTokenSignalForwarder(object : SignalCallbacks {
        override fun onSuccess(signal: String) { heard += "token $signal" }
        override fun onFailure(error: AdError) { heard += "${error.domain} ${error.code} ${error.message}" }
    })

    @Test
    fun tokensEndInSuccessAndAnErrorTypeInFailure() {
        forwarder.onCollected("bidmachine")
        forwarder.onBidTokenResult("moloco", null)
        forwarder.onBidTokenResult("ignored", MolocoAdError.ErrorType.AD_SIGNAL_COLLECTION_FAILED)
        val type = MolocoAdError.ErrorType.AD_SIGNAL_COLLECTION_FAILED
        assertEquals(listOf("token bidmachine", "token moloco", "com.moloco.sdk ${type.errorCode} ${type.description}"), heard)
    }
}
