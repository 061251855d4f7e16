/*
 * Hosts the paywall's screens and the navigation state that picks their transitions.
 */
package navigation

class NavigationHost(val navigationState: NavigationState = NavigationState())
