/*
 * The rewarded loaders' name for PremiumFullScreenAdapter; kinds 2 and 3 report to a
 * RewardedAdWrapper.
 */
package ads.adapter

internal typealias FullScreenCallback = PremiumFullScreenAdapter
