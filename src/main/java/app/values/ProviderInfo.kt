/*
 * ProviderInfo is the name the stacks give the paywall's selected package.
 */
package app.values

typealias ProviderInfo = paywallui.SelectedPackageInfo
