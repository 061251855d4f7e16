/*
 * Adapts the BidMachine and Moloco token callbacks to one AdMob SignalCallbacks, so token
 * collection from either SDK reports through the same signal callbacks.
 */
package app.bannerads

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.mediation.rtb.SignalCallbacks
import com.moloco.sdk.publisher.MolocoAdError
import com.moloco.sdk.publisher.MolocoBidTokenListener
import io.bidmachine.BidTokenCallback

/** Passes bid tokens from BidMachine and Moloco on to AdMob's signal callbacks; Moloco errors become AdMob errors. */
class BidTokenSignalForwarder(val signalCallbacks: SignalCallbacks) :
    BidTokenCallback, MolocoBidTokenListener {
    override fun onBidTokenResult(bidToken: String, errorType: MolocoAdError.ErrorType?) {
        // A non-null error type wins even when a token string is present; its code and description
        // become an AdError in the Moloco domain.
        if (errorType != null) {
            signalCallbacks.onFailure(
                AdError(errorType.errorCode, errorType.description, "com.moloco.sdk")
            )
        } else {
            signalCallbacks.onSuccess(bidToken)
        }
    }

    override fun onCollected(bidToken: String) {
        signalCallbacks.onSuccess(bidToken)
    }
}
