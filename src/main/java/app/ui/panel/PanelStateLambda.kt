/*
 * Computes each derived value of a PanelState, with caseIndex choosing which one. Most cases take
 * a field from the current view state and fall back to the same field of the panel's static style
 * when the view state or that field is null. Case 5 builds the view state itself, and case 3
 * builds the condition state that case 5 reads, so these two cases feed every other case.
 */
package app.ui.panel

import app.parcel.FetchContext
import app.presentation.PartialResolver
import app.presentation.PresentedTabsPartial
import app.presentation.ResolveMode
import app.presentation.ScreenCondition
import app.purchase.SelectedPackageInfo
import condition.ConditionState
import condition.NoConditionState
import kotlin.jvm.internal.Lambda
import resolve.ShapeConversions
import resolve.SpecResolver
import shared.SharedFunctions

internal class PanelStateLambda(
    val owner: PanelState,
    val caseIndex: Int,
) : Lambda<Any?>(0), () -> Any? {
    /**
     * Any caseIndex outside 0 to 8 falls to the visibility case, so 9 and, for example, 42 give
     * the same result.
     */
    override fun invoke(): Any? = when (caseIndex) {
        0 -> PanelState.viewStateOf(owner)?.backgroundStyles ?: owner.style.backgroundStyles
        1 -> PanelState.viewStateOf(owner)?.borderStyles ?: owner.style.borderStyles
        2 -> {
            val link = (owner.viewState.value as PresentedTabsPartial?)?.partial?.link
            // A link from the view state goes through SpecResolver.resolve with false, while the
            // style's link is returned as it stands.
            if (link != null) SpecResolver.resolve(link, false) else owner.style.link
        }
        3 -> {
            val packageInfo = owner.selectedPackageInfoProvider.invoke() as SelectedPackageInfo?
            if (packageInfo != null) {
                // With no selected package the result is NoConditionState, so this case never
                // gives null.
                SharedFunctions.conditionStateOf(packageInfo.purchasePackage, packageInfo.details)
            } else {
                NoConditionState
            }
        }
        4 -> {
            val description = (owner.viewState.value as PresentedTabsPartial?)?.partial?.description
            if (description != null) SpecResolver.resolve(description, false) else owner.style.description
        }
        5 -> {
            val windowSize = owner.windowSizeState.value
            // The overrides are resolved against the screen condition, the condition state from
            // case 3, the selected package id, the custom variables and the header state; a change
            // to any of these snapshot states makes the derived view state recompute.
            val screenCondition = ScreenCondition.fromWindowSize(windowSize)
            val mode = ResolveMode.DEFAULT
            val overrides = owner.style.overrides
            val conditionState = owner.resolvedStyle.value as ConditionState?
            val packageInfo = owner.selectedPackageInfoProvider.invoke() as SelectedPackageInfo?
            val packageId = packageInfo?.purchasePackage?.identifier
            val customVariables = owner.customVariablesProvider.invoke() as Map<*, *>?
            val headerState = owner.headerState.value
            PartialResolver.resolve(
                overrides,
                screenCondition,
                conditionState,
                mode,
                FetchContext(packageId, customVariables, headerState, 4)
            ) as PresentedTabsPartial?
        }
        6 -> PanelState.viewStateOf(owner)?.shadowStyles ?: owner.style.shadowStyles
        7 -> {
            // The icon is chosen before conversion, so an icon from the view state wins and the
            // style's icon is converted only when the view state gives none.
            val icon = (owner.viewState.value as PresentedTabsPartial?)?.partial?.icon ?: owner.style.icon
            ShapeConversions.toShape(icon)
        }
        8 -> PanelState.viewStateOf(owner)?.partial?.header ?: owner.style.header
        else -> PanelState.viewStateOf(owner)?.partial?.visible ?: owner.style.visible
    }
}
