/* An interstitial ad wrapper: the same parts as primary's RewardedWrapperHolder. */
package ads.forwarder

typealias InterstitialEventForwarder = primary.RewardedWrapperHolder
