/*
 * A screen of the paywall's navigation, kept in the back stack.
 */
package destinations

open class Destination(val route: String) {
    override fun toString(): String = route
}
