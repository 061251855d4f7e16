/*
 * Stand-in for the UI runtime's merged interaction source: the interactions of both sources.
 */
package interaction

class MergedInteractionStream(private val first: InteractionStream, private val second: InteractionStream) : InteractionStream {
    override val events: List<InteractionEvent>
        get() = first.events + second.events
}
