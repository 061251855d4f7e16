/* An action to run when an event arrives. */
package app.tasks

fun interface ActionTarget {
    fun run()
}
