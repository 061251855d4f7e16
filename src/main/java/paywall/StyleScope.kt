/*
 * What a paywall style is built in: the selected tab, and the package's identifier, entries,
 * properties and position when a package is being styled.
 */
package paywall

import functions.Callback

class StyleScope(
    var identifier: String? = null,
    var entries: List<Any?> = emptyList(),
    var properties: Map<String, Any?> = emptyMap(),
    var position: Int = 0
) {
    var tabIndex = 0

    var selectedPackage: Any? = null

    /** Runs the block with the given package and tab selected, then restores the previous ones. */
    fun withSelectedScope(packageId: Any?, tab: Int?, block: Callback): Any? {
        val previousPackage = selectedPackage
        val previousTab = tabIndex
        selectedPackage = packageId
        if (tab != null) {
            tabIndex = tab
        }
        try {
            return block.invoke(this)
        } finally {
            selectedPackage = previousPackage
            if (tab != null) {
                tabIndex = previousTab
            }
        }
    }
}
