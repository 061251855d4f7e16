/*
 * The package selected on a paywall.
 */
package paywallui

import com.revenuecat.purchases.Package

data class SelectedPackageInfo(val rcPackage: Package)
