/*
 * Takes the result of a submitted form into the form's states: kind 1 ends the sending state and
 * sets the failed state when the form was not sent.
 */
package callbacks

import androidx.compose.runtime.MutableState

class StateResultCallback(
    private val sendingState: MutableState<Boolean>,
    private val failedState: MutableState<Boolean>,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(sent: Any?) {
        sendingState.value = false
        failedState.value = sent != true
    }
}
