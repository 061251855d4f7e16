/*
 * The back stack of the paywall's navigation, oldest destination first.
 */
package navigation

class NavigationState {
    val backStack = ArrayList<Any>()
}
