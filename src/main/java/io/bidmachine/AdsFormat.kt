/*
 * The formats of BidMachine ads.
 */
package io.bidmachine

enum class AdsFormat {
    Banner,
    Interstitial,
    Rewarded,
    Native,
}
