/* A package of an offering, under the name the paywall helpers use. */
package jb

typealias d0_2 = app.purchases2.PurchasePackage
