/*
 * Runs only when the interval flag is set: it shows a snackbar with the given text, then runs
 * whatever action the state currently holds.
 */
package app.purchase

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState

internal suspend fun delayedAction(
    isIntervalPassed: Boolean,
    keyVal: SnackbarHostState,
    vendId: String,
    action: MutableState<() -> Unit>
) {
    if (isIntervalPassed) {
        keyVal.showSnackbar(vendId)
        // The action is read after showSnackbar returns, so a replacement stored while the
        // snackbar is visible is the one that runs.
        action.value.invoke()
    }
}
