/* A second interstitial ad wrapper: the same parts as primary's RewardedWrapperHolder. */
package ads.dispatcher

typealias AdEventDispatcher = primary.RewardedWrapperHolder
