/*
 * Stand-in for the UI runtime's interaction source as read: the interactions it has seen, in order.
 */
package interaction

interface InteractionStream {
    val events: List<InteractionEvent>
}
