/*
 * Hears the actions taken on a view.
 */
package common

import actions.ActionView
import events.ActionPayload
import interaction.ActionEvent

fun interface ActionListener {
    fun onAction(view: ActionView, event: ActionEvent, payload: ActionPayload)
}
