/*
 * Where a package change came from, such as the package list or a tab.
 */
package paywall.changes

data class ChangeInfo(val source: String)
