/* A navigation to a sheet over the paywall. */
package requests

data class SheetTarget(val destination: components.SheetDestination) : NavigationTarget
