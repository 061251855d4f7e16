/*
 * SelectedPackageInfo is the name the panels give the paywall's selected package.
 */
package app.purchase

typealias SelectedPackageInfo = paywallui.SelectedPackageInfo
