/*
 * Feeds MolocoRewardedLoadCallback an error, a null ad and a loaded ad, then checks the events the
 * loader sends to a recording mediation.
 */
package app.moloco.rewarded

import ads.adapter.RecordingMediation
import android.content.ContextWrapper
import com.google.android.gms.ads.mediation.MediationRewardedAd
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback
import com.moloco.sdk.publisher.MolocoAdError
import com.moloco.sdk.publisher.RewardedInterstitialAd
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class MolocoRewardedLoadCallbackTest {
    @Test
    fun createdAdIsKeptLoadedAndShownAndFailuresReported() {
        val mediation = RecordingMediation<MediationRewardedAd, MediationRewardedAdCallback>()
        val loader = MolocoRewardedAdLoader("unit", mediation)
        val ad = RewardedInterstitialAd("unit")
        val error = MolocoAdError.AdCreateError.AD_UNIT_ID_NOT_FOUND
        MolocoRewardedLoadCallback(loader).invoke(ad, error)
        MolocoRewardedLoadCallback(loader).invoke(null, null)
        // An error is reported with its own code and description. A null ad with no error becomes
        // code 103 with a fixed message.
        assertEquals(listOf("failed ${error.errorCode} ${error.description}", "failed 103 Moloco ad object returned was null."), mediation.events)
        MolocoRewardedLoadCallback(loader).invoke(ad, null)
        // On success the loader keeps the ad and is passed to the mediation as the loaded ad.
        assertSame(ad, loader.rewardedAd)
        assertSame(loader, mediation.ad)
        loader.showAd(ContextWrapper(null))
        // Showing adds opened, impression and reward after the two failures.
        assertEquals(listOf("opened", "impression", "reward"), mediation.events.drop(2))
    }
}
