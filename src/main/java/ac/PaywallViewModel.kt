/* A paywall's view model, handed on to its view. */
package ac

interface PaywallViewModel
