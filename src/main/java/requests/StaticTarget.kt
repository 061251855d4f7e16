/* A navigation inside the paywall. */
package requests

class StaticTarget private constructor() : NavigationTarget {
    companion object {
        @JvmField
        val INSTANCE = StaticTarget()
    }
}
