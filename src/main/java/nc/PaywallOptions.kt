/* A paywall's options, handed on to its view. */
package nc

interface PaywallOptions
