/* A paywall screen's view model, as its renderer is handed it. */
package Sc

interface PaywallScreenViewModel
