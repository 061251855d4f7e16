/*
 * The package of an offering under its shortened name.
 */
package app.purchases2

typealias d0_2 = PurchasePackage
