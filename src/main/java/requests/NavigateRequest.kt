/* Asks the paywall to navigate to a target. */
package requests

data class NavigateRequest(val target: NavigationTarget) : ButtonRequest
