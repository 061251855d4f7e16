/* The second rewarded ad wrapper: the same parts as primary's RewardedWrapperHolder. */
package secondary

typealias RewardedWrapperHolder2 = primary.RewardedWrapperHolder
