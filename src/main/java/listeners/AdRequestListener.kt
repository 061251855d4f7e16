/*
 * Hears what happens to an ad request: its response or error, and the actions and events of the
 * ad it brought.
 */
package listeners

import app.paywall.AdRequest2
import app.responses.ErrorEvent
import app.responses.ResponseEvent
import eventdata.EventDetails
import events.ActionPayload
import events.Event
import interaction.ActionEvent

interface AdRequestListener {
    fun onResponse(request: AdRequest2, response: ResponseEvent)

    fun onError(request: AdRequest2, error: ErrorEvent)

    fun onAction(request: AdRequest2, event: ActionEvent, payload: ActionPayload)

    fun onEvent(request: AdRequest2, event: Event, details: EventDetails)
}
