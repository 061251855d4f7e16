/* Asks the paywall to send the app a named custom event, with what set it off. */
package requests

data class CustomEventRequest(val eventName: String, val trigger: triggers.TriggerType) : ButtonRequest
