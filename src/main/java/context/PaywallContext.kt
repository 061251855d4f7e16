/*
 * Where paywall events go: a host that PaywallListener forwards them to.
 */
package context

interface PaywallContext
