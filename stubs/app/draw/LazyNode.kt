/* Stands in for the UI runtime's node whose value is computed once on first request. */
package app.draw

class LazyNode(private val initializer: () -> Any?) {
    private val value by lazy(initializer)

    fun compute(): Any? = value
}
