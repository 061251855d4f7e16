/*
 * The purchases layer's package under its public name: the same class as an offering's
 * PurchasePackage.
 */
package com.revenuecat.purchases

typealias Package = app.purchases2.PurchasePackage
