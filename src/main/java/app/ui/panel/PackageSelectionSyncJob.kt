/*
 * Runs as a coroutine body that, for a visible panel, records a newly selected package and then
 * writes values into the shared variable store as the style's actions direct.
 */
package app.ui.panel

import androidx.compose.runtime.MutableState
import paywall.StackScope
import com.moloco.sdk.internal.publisher.L_2
import jsonutil.JsonValues
import kotlinx.coroutines.CoroutineScope
import briletra.PanelStyle
import variables.LiteralValue
import variables.SelectedPackageValue
import variables.SetVariableAction

/**
 * Applies the style's package-selection variable actions once for each newly selected package.
 */
class PackageSelectionSyncJob(
    val owner: PanelState,
    val packageId: String,
    val selectedPackage: MutableState<String>,
    val styleItems: PanelStyle,
    val context: StackScope
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Nothing happens while the panel is hidden or when packageId already equals the recorded
        // selection, so repeated runs for the same package write nothing.
        if (owner.isVisible.value as Boolean && packageId != selectedPackage.value) {
            // The selection is recorded before the actions run, so an empty or absent action list
            // still marks the package as handled.
            selectedPackage.value = packageId
            val actions = styleItems.onPackageSelectedActions
            if (!actions.isNullOrEmpty()) {
                val store = context.variables
                val selectedJson = JsonValues.jsonValueOf(packageId)
                // All variable writes for one selection happen while the store's lock is held.
                synchronized(store) {
                    for (action in actions) {
                        // Actions other than SetVariableAction are skipped.
                        val setAction = action as? SetVariableAction ?: continue
                        val value = when (val source = setAction.source) {
                            is LiteralValue -> source.value
                            // A selected-package source writes packageId as a JSON value; if
                            // jsonValueOf gives null, that action is skipped.
                            SelectedPackageValue -> selectedJson ?: continue
                        }
                        val definition = store.definitions[setAction.variableId]
                        // A value is written only when the variable has a definition that L_2.o
                        // accepts the value for and a state exists under the same id.
                        if (definition == null || !L_2.o(value, definition)) {
                            continue
                        }
                        val state = store.states[setAction.variableId] ?: continue
                        state.value = value
                    }
                }
            }
        }
    }
}
