/*
 * Receives the paywall's tracked events.
 */
package paywallui

fun interface EventTracker {
    fun track(event: ComponentInteractionEvent)
}
