/*
 * The paywall cache task, under the name the offerings update uses.
 */
package app.pricing

typealias PaywallCacheTask = paywall.PaywallCacheTask
