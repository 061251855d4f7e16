/*
 * The package a paywall has selected.
 */
package app.selection

import app.purchases2.PurchasePackage

class SelectedPackage(val purchasePackage: PurchasePackage)
