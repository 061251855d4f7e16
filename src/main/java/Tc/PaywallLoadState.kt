/* A paywall's state: loading, loaded (h_2) or failed. */
package Tc

interface PaywallLoadState
