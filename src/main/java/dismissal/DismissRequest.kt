/* A request to close a paywall, answered once through resolve: true closes it. */
package dismissal

class DismissRequest(private val onResolved: (Boolean) -> Unit) {
    fun resolve(dismiss: Boolean) = onResolved(dismiss)
}
