/* The paywall asset cache task, as the identity notifier names it. */
package app.paywall

typealias PaywallCacheTask = paywall.PaywallCacheTask
