/* Handles an event of an ad network. */
package callbacks

fun interface EventHandler {
    fun handle(event: Any)
}
