/*
 * A stack's package selection: isEnabled while the paywall's selected package is the stack's own,
 * and options the conditions that the selected package holds
 * (getStateValue under the name the video state calls).
 */
package app.dispatch

import condition.ConditionState
import condition.NoConditionState
import paywallui.SelectedPackageInfo
import shared.SharedFunctions

class PackageSelection(val packageId: String?, val selected: () -> SelectedPackageInfo?) {
    fun isEnabled(): Boolean = packageId != null && selected()?.rcPackage?.identifier == packageId

    fun options(): ConditionState =
        selected()?.let { SharedFunctions.conditionStateOf(it.purchasePackage, it.details) } ?: NoConditionState

    fun getStateValue(): ConditionState = options()
}
