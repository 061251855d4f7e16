/*
 * A change of the selected package on a paywall: the package now selected.
 */
package paywall.changes

data class PackageChange(val packageId: String)
