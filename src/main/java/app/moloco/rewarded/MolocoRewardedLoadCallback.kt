/*
 * Handles the result of creating a Moloco rewarded ad. A creation error or a null ad is reported
 * as a failure through the owner's callback. Otherwise the ad is kept on the owner and loaded.
 */
package app.moloco.rewarded

import com.google.android.gms.ads.AdError
import com.moloco.sdk.publisher.MolocoAdError.AdCreateError
import com.moloco.sdk.publisher.RewardedInterstitialAd

internal class MolocoRewardedLoadCallback(
	private val owner: MolocoRewardedAdLoader
)
	: Function2<RewardedInterstitialAd?, AdCreateError?, Unit>
{

	override fun invoke(
		ad: RewardedInterstitialAd?,
		error: AdCreateError?
	) = with (owner) {

		when {
			 // This is checked first, so an error wins even when an ad object also comes back.
			 error != null -> callback.onFailure(AdError(
				error.errorCode,
				error.description,
				"com.moloco.sdk"
			))
			ad == null -> callback.onFailure(AdError(
				103,
				"Moloco ad object returned was null.",
				"com.google.ads.mediation.moloco"
			))
			else -> {
				rewardedAd = ad
				ad.load(adUnitId, owner)
			}
		}
	}
}
