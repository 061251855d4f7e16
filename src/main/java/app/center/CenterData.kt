/* The data of one customer center screen: the purchase that its details screen shows. */
package app.center

typealias CenterData = detailmodels.PurchaseDetails
