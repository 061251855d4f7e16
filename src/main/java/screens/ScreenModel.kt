/* A screen with a back stack: navigationState is the stack of shown destinations, and navigateBack leaves the top one. */
package screens

class ScreenModel(destinations: List<Any?>) {
    val navigationState: MutableList<Any?> = ArrayList(destinations)

    fun navigateBack() {
        if (navigationState.size > 1) {
            navigationState.removeAt(navigationState.size - 1)
        }
    }
}
