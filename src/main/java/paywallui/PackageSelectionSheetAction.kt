/*
 * An action that opens a package selection sheet over the paywall.
 */
package paywallui

data class PackageSelectionSheetAction(val destination: Destination) : PaywallAction {
    /** Where the action leads: the sheet it opens. */
    data class Destination(val sheet: Sheet)

    /** A sheet of packages: its id, its name and whether it blurs the paywall behind it. */
    data class Sheet(val id: String, val name: String, val backgroundBlur: Boolean)
}
