/* A paywall's state: loading, loaded (LoadedPaywallState) or failed. */
package Tc

interface PaywallLoadState
