/*
 * Holds one panel's snapshot state: window size and header state are mutable inputs, and every
 * other value is a derivedStateOf backed by a PanelStateLambda case that reads them along with the
 * style and the two providers.
 */
package app.ui.panel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import app.presentation.PresentedTabsPartial
import content.ItemGroup
import briletra.PanelStyle

class PanelState(
    initialWindowSize: p4.c_2,
    initialHeaderState: androidx.compose.ui.unit.Density?,
    val style: PanelStyle,
    val selectedPackageInfoProvider: () -> Any?,
    val customVariablesProvider: () -> Any?,
) {
    val windowSizeState: MutableState<p4.c_2> = mutableStateOf(initialWindowSize)
    val headerState: MutableState<androidx.compose.ui.unit.Density?> =
        mutableStateOf(initialHeaderState)

    /**
     * Case 3: the condition state for the selected package, read by viewState when it resolves the
     * overrides.
     */
    val resolvedStyle: State<Any?> =
        derivedStateOf(PanelStateLambda(this, 3))

    val viewState: State<Any?> =
        derivedStateOf(PanelStateLambda(this, 5))

    /**
     * Case 9: the visibility value, which PackageSelectionSyncJob casts to Boolean.
     */
    val isVisible: State<Any?> = derivedStateOf(PanelStateLambda(this, 9))

    val itemList: ItemGroup = style.itemGroup

    init {
        // The header state is derived but not kept.
        derivedStateOf(PanelStateLambda(this, 8))
    }

    /**
     * Each section holds what its case computes: title the background styles (0), body the border
     * styles (1), footer the shadow styles (6), icon the shape converted from the icon (7).
     */
    val titleSection: State<Any?> = derivedStateOf(PanelStateLambda(this, 0))
    val descriptionSection: State<Any?> = derivedStateOf(PanelStateLambda(this, 4))
    val linkSection: State<Any?> = derivedStateOf(PanelStateLambda(this, 2))
    val iconSection: State<Any?> = derivedStateOf(PanelStateLambda(this, 7))
    val bodySection: State<Any?> = derivedStateOf(PanelStateLambda(this, 1))
    val footerSection: State<Any?> = derivedStateOf(PanelStateLambda(this, 6))

    companion object {
        // Gives null only when viewState's value is null; any other value must be a
        // PresentedTabsPartial or the cast throws.
        @JvmStatic
        internal fun viewStateOf(state: PanelState): PresentedTabsPartial? =
            state.viewState.value as PresentedTabsPartial?
    }
}
