/*
 * Warms paywall assets ahead of showing a paywall; an implementation registers itself as a service.
 */
package paywallassets

interface PaywallAssetWarmer
