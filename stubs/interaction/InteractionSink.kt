/*
 * Stand-in for the UI runtime's interaction source: keeps the interactions emitted, in order.
 */
package interaction

class InteractionSink : InteractionStream {
    override val events = ArrayList<InteractionEvent>()

    fun emit(event: InteractionEvent) {
        events.add(event)
    }
}
